package com.dorravex.model.theme.brands

import kotlinx.serialization.Serializable

/**
 * The letter scroller of the brands screen: spacing between the letters.
 */
@Serializable
data class BrandsScrollerTheme(
    val charactersSpacing: Int? = null,
    val charactersStyle: com.dorravex.model.theme.base.LabelTheme? = null,
)
