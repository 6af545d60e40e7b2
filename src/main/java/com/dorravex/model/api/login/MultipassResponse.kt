package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * A multipass token for signing the customer in to the storefront, and the customer's email.
 */
@Serializable
data class MultipassResponse(
    val multipassToken: String? = null,
    val email: String? = null,
)
