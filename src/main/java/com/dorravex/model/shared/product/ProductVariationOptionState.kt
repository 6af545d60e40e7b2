package com.dorravex.model.shared.product

/**
 * One option value of a variation, e.g. name "Size" and value "M".
 */
data class ProductVariationOptionState(
    val name: String,
    val value: String,
)
