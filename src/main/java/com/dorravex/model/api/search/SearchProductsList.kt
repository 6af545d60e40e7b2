package com.dorravex.model.api.search

import com.dorravex.model.api.product.Product
import kotlinx.serialization.Serializable

/**
 * One page of search results; nextCursor asks for the next page and is null on the last one; totalCount
 * counts every product of the list.
 */
@Serializable
data class SearchProductsList(
    val products: List<Product> = emptyList(),
    val nextCursor: String? = null,
    val totalCount: Int? = null,
)
