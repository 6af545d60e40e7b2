package com.dorravex.model.api.brands

import kotlinx.serialization.Serializable

/**
 * One entry of the category menu from the config: its category, title, handle and parent.
 */
@Serializable
data class CategoryMenuItem(
    val id: String,
    val title: String = "",
    val handle: String = "",
    val parentId: String? = null,
    /** The entry's own image url from the menu config ("" when it has none). */
    val image: String = "",
)
