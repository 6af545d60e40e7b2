package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Body of the one-time-code calls: the address the code is sent to (phone number or email), and
 * for verification the code the user typed.
 */
@Serializable
data class OtpBody(
    val recipient: String,
    val code: String? = null,
)
