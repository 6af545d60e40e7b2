package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Answer of GET bundle-products: the products a bundle product is made of.
 */
@Serializable
data class ProductBundleResponse(
    val products: List<ProductBundleItemResponse> = emptyList(),
)
