package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** A blog category in the menu: the tag its posts carry and the name shown. */
@Serializable
data class BlogCategoryMenuItem(
    val tag: String = "",
    val name: String? = null,
)
