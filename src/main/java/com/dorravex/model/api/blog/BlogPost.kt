package com.dorravex.model.api.blog

import com.dorravex.model.shared.ImageConfig
import kotlinx.serialization.Serializable

/**
 * One article of the store's blog: its title, body text (HTML), cover image, tags, and when it
 * was written (yyyy-MM-dd'T'hh:mm:ss).
 */
@Serializable
data class BlogPost(
    val id: String,
    val title: String = "",
    val body: String = "",
    val image: ImageConfig? = null,
    val tags: List<String> = emptyList(),
    val createdAt: String? = null,
)
