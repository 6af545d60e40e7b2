package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * How many products a bundle takes.
 */
@Serializable
data class BundleLimitResponse(
    val min: Int? = null,
    val max: Int? = null,
)
