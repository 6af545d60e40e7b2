package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

/**
 * The swatch image of an option value in its selected, unselected and out-of-stock state.
 */
@Serializable
data class OptionsSelectorImageTheme(
    val selectedSwatchImage: ImageTheme? = null,
    val unselectedSwatchImage: ImageTheme? = null,
    val outOfStockSwatchImage: ImageTheme? = null,
)
