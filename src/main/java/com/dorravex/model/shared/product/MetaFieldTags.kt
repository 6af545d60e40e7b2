package com.dorravex.model.shared.product

/**
 * A metafield shown as a tag in a product cell; a null value is not drawn.
 */
data class MetaFieldTags(
    val key: String,
    val value: String?,
)
