package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A blog category of the config: the tag its articles carry, its title, type and category.
 */
@Serializable
data class BlogCategoryTags(
    val tag: String? = null,
    val title: String? = null,
    val type: String? = null,
    val categoryId: String? = null,
)
