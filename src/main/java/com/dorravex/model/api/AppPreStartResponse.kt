/*
 * Serializable holder for an optional splashImageUrl; a missing key decodes as null.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppPreStartResponse (
    @SerialName("splashImageUrl")
    val splashImageUrl : String? = null,

)
