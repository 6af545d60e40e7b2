package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Body of POST shopify/multipass: the customer the multipass token is asked for.
 */
@Serializable
data class MultipassLoginRequest(
    val email: String? = null,
    val phoneNumber: String? = null,
)
