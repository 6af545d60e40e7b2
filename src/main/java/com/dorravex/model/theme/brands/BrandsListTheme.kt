package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import kotlinx.serialization.Serializable

/**
 * The list of the brands screen: its header, and each brand's cell (its label and favourite icon).
 */
@Serializable
data class BrandsListTheme(
    val header: LabelTheme? = null,
    val cell: ListCellTheme? = null,
    val backgroundColor: String? = null,
)
