/*
 * Optional image index and alt text; a missing JSON key decodes to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VennImagePreference(
    @SerialName("index")
    val index: Int? = null,
    @SerialName("altText")
    val altText: String? = null
)
