package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * A category shown as a related link above a product list: its id (opened when tapped), its name
 * and its image.
 */
@Serializable
data class RelatedCategory(
    val id: String,
    val name: String = "",
    val imageUrl: String? = null,
)
