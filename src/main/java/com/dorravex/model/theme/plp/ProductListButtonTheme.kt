package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The sort and filter buttons of the product list.
 */
@Serializable
data class ProductListButtonTheme(
    val sort: LabelTheme? = null,
    val filter: LabelTheme? = null,
)
