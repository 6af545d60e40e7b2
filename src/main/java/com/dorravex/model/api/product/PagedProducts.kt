package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One page of a category's products; nextCursor asks for the next page and is null on the last one; totalCount
 * counts every product of the list.
 */
@Serializable
data class PagedProducts(
    val products: List<Product> = emptyList(),
    val nextCursor: String? = null,
    val totalCount: Int? = null,
)
