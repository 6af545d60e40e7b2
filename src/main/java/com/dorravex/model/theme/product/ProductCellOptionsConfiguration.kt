package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each block falls back to its own defaults when its key is absent; plp and wishlist share
 * identical defaults, while basket hides price but shows name and variants.
 */
@Serializable
data class ProductCellOptionsConfiguration(
    @SerialName("plp")
    val plp: ProductCellOptions = ProductCellOptions(
        isPriceEnabled = true,
        isProductNameEnabled = false,
        isBrandEnabled = true,
        isVariationNameVisible = false,
    ),
    @SerialName("basket")
    val basket: ProductCellOptions = ProductCellOptions(
        isPriceEnabled = false,
        isProductNameEnabled = true,
        isBrandEnabled = true,
        isVariationNameVisible = true,
    ),
    @SerialName("wishlist")
    val wishlist: ProductCellOptions = ProductCellOptions(
        isPriceEnabled = true,
        isProductNameEnabled = false,
        isBrandEnabled = true,
        isVariationNameVisible = false,
    ),
)
