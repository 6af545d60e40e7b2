package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A product tag that occurs in a category (GET shopify/relevant-tags).
 */
@Serializable
data class Tag(
    val name: String,
)
