/*
 * Serializable map of Android string overrides, empty when the "android" field is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverrideString(
    @SerialName("android")
    val android: Map<String, String> = mapOf()
)
