/*
 * Serializable holder for an optional button theme; a missing key leaves it null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleStickyCta(
    @SerialName("button")
    val button: BundleButtonTheme? = null,
)
