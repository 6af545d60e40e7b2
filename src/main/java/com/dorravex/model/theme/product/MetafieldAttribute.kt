package com.dorravex.model.theme.product

import kotlinx.serialization.Serializable

/**
 * An extra line on the product cell from a product metafield: its title, the metafield key and
 * how its value shows ("image", "countdown"; any other type shows the title only).
 */
@Serializable
data class MetafieldAttribute(
    val title: String? = null,
    val metafieldKey: String = "",
    val metafieldType: String? = null,
)
