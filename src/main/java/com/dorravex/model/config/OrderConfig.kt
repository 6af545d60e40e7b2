/*
 * Serializable order settings: whether cancellation is allowed and how many minutes the
 * cancellation window lasts.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to false and zero.
 */
@Serializable
data class OrderConfig(
    @SerialName("allowsCancellation")
    val allowsCancellation: Boolean = false,
    @SerialName("cancellationWindowInMinutes")
    val cancellationWindowInMinutes: Int = 0
)
