package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One page of a category's products.
 */
@Serializable
data class PagedProducts(
    val products: List<Product> = emptyList(),
)
