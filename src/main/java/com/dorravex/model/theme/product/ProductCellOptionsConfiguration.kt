package com.dorravex.model.theme.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each block falls back to its own defaults when its key is absent; plp and wishlist share
 * identical defaults, while basket hides price but shows name, SKU and variants.
 */
@Serializable
data class ProductCellOptionsConfiguration(
    @SerialName("plp")
    val plp: ProductCellOptions = ProductCellOptions(
        showPrice = true,
        showName = false,
        showDescription = true,
        showBrand = true,
        showSku = false,
        showVariantSelector = false,
    ),
    @SerialName("basket")
    val basket: ProductCellOptions = ProductCellOptions(
        showPrice = false,
        showName = true,
        showDescription = true,
        showBrand = true,
        showSku = true,
        showVariantSelector = true,
    ),
    @SerialName("wishlist")
    val wishlist: ProductCellOptions = ProductCellOptions(
        showPrice = true,
        showName = false,
        showDescription = true,
        showBrand = true,
        showSku = false,
        showVariantSelector = false,
    ),
)
