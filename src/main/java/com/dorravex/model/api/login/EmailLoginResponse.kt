package com.dorravex.model.api.login

import kotlinx.serialization.Serializable

/**
 * Answer of the customer-account login calls: success, and the tokens in data.
 */
@Serializable
data class EmailLoginResponse(
    val success: Boolean = false,
    val data: EmailLoginData? = null,
)
