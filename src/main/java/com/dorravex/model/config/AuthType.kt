/*
 * Lists the two authentication modes, serialized under their exact constant names.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AuthType {
    @SerialName("standard")
    standard,
    @SerialName("emailOTP")
    emailOTP
}
