package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the blog post carousel module.
 */
@Serializable
class VBlogPostCarousel : VLayoutItemAttributes()
