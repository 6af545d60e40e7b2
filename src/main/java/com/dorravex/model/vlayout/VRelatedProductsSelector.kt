package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Attributes of the related products selector.
 */
@Serializable
data class VRelatedProductsSelector(
    val buttonStyle: LabelTheme? = null,
) : VLayoutItemAttributes()
