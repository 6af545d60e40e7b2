package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Answer of POST /auth/otp/verify; success is true when the code matched.
 */
@Serializable
data class OtpResponse(
    val success: Boolean? = null,
)
