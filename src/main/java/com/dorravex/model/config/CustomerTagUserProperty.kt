/*
 * Serializable pairing of a user property with a tag; either field decodes to null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagUserProperty(
    @SerialName("property") val property: String? = null,
    @SerialName("tag")      val tag: String? = null,
)
