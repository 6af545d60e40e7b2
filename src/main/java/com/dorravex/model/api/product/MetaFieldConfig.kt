package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/**
 * One metafield of a product, category or customer: a key and its text value.
 */
@Serializable
data class MetaFieldConfig(
    val key: String,
    val value: String = "",
)
