package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Answer of GET /shopify/search/suggestions: the search terms suggested for what was typed.
 */
@Serializable
data class SmartSearchDataResponse(
    val suggestions: List<String> = emptyList(),
)
