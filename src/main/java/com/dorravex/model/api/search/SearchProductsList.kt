package com.dorravex.model.api.search

import com.dorravex.model.api.product.Product
import kotlinx.serialization.Serializable

/**
 * One page of search results.
 */
@Serializable
data class SearchProductsList(
    val products: List<Product> = emptyList(),
)
