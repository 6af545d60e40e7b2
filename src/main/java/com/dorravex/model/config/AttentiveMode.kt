/*
 * Serializes each mode as its lowercase @SerialName string rather than the constant name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AttentiveMode {
    @SerialName("debug")
    Debug,

    @SerialName("production")
    Production
}
