package com.dorravex.model.api.brands

import kotlinx.serialization.Serializable

/**
 * A brand of the brands screen: id, name, logo, and whether the user marked it a favourite.
 */
@Serializable
data class BrandItem(
    val id: String,
    val name: String = "",
    val image: String = "",
    val isFavourite: Boolean = false,
)
