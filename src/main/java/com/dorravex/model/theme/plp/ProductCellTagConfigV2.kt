package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * A tag drawn on product cells for products that carry a tag or metafield value.
 */
@Serializable
data class ProductCellTagConfigV2(
    val key: String? = null,
    val label: LabelTheme? = null,
)
