package com.dorravex.model.api.login

/**
 * A token to exchange for a multipass sign-in, who issued it, and the customer it belongs to.
 * returnTo is where the sign-in flow goes back to; auth0Access and expiresIn are the access token
 * fields of a single-sign-on login.
 */
data class MultipassTokenDescription(
    val token: String? = null,
    val provider: SSOTokenProvider,
    val firstName: String? = null,
    val lastName: String? = null,
    val returnTo: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val auth0Access: String? = null,
    val expiresIn: String? = null,
)
