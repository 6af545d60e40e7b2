package com.dorravex.model.api.blog

import kotlinx.serialization.Serializable

/**
 * A page of blog articles as the blog call answers it.
 */
@Serializable
data class BlogPostList(
    val data: BlogPostListData? = null,
)

@Serializable
data class BlogPostListData(
    val blogPosts: List<BlogPost> = emptyList(),
    val nextCursor: String? = null,
)
