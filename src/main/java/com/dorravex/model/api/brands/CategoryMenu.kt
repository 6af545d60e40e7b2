package com.dorravex.model.api.brands

import kotlinx.serialization.Serializable

/**
 * The category menu from the config: the top-level entries, their children, and the children's
 * children.
 */
@Serializable
data class CategoryMenu(
    val parents: List<CategoryMenuItem> = emptyList(),
    val children: List<CategoryMenuItem> = emptyList(),
    val subChildren: List<CategoryMenuItem> = emptyList(),
)
