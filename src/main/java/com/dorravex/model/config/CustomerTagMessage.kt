/*
 * Serializable config entry pairing a required tag list and message with an image URL, read from
 * the "imageUrl" key, that is null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagMessage(
    @SerialName("tags")     val tags: List<String>,
    @SerialName("message")  val message: String,
    @SerialName("imageUrl") val imageURL: String? = null,
)
