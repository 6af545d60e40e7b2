package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The list of the brands screen: its header.
 */
@Serializable
data class BrandsListTheme(
    val header: LabelTheme? = null,
)
