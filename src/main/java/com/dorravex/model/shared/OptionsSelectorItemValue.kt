package com.dorravex.model.shared

/**
 * One value of a product option and whether a variation with it (and the other chosen values) is
 * in stock.
 */
data class OptionsSelectorItemValue(
    val valueName: String,
    val isInStock: Boolean = true,
)
