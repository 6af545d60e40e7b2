package com.dorravex.model.api.product

import kotlinx.serialization.Serializable

/** A product's rules for a personal note (monogram): the longest note it takes; null is no limit. */
@Serializable
data class MonogramRules(
    val maxCharacters: Int? = null,
)
