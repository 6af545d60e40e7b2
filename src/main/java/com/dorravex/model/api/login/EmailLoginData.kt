package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The session of a customer signed in by email.
 */
@Serializable
data class EmailLoginData(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val idToken: String? = null,
    /** When the access token expires (ISO-8601 instant). */
    val expiresAt: String? = null,
) {
    /** Whether the access token has not expired yet. */
    fun isValid(): Boolean =
        expiresAt?.let { runCatching { java.time.Instant.parse(it).isAfter(java.time.Instant.now()) }.getOrNull() } == true
}
