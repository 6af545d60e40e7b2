package com.dorravex.model.api.product

/**
 * One product of a bundle as the product page shows it: id, name, image and whether it can be
 * bought.
 */
data class ProductBundleItemState(
    val id: String,
    val name: String,
    val image: String?,
    val isAvailable: Boolean,
)
