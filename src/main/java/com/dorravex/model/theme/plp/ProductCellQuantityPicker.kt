package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The minus / quantity / plus picker of a product cell.
 */
@Serializable
data class ProductCellQuantityPicker(
    val padding: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val backgroundColor: String? = null,
    val minus: LabelTheme? = null,
    val quantity: LabelTheme? = null,
    val plus: LabelTheme? = null,
)
