package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * The session of a customer signed in by email.
 */
@Serializable
data class EmailLoginData(
    val accessToken: String? = null,
)
