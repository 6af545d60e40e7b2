/*
 * Decodes an optional string-to-string tag map plus two optional strings, each left null when its
 * key is absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentsConfig(
    @SerialName("tags")
    val tags: Map<String, String>? = null,
    @SerialName("defaultUrl")
    val defaultUrl: String? = null,
    @SerialName("metafieldKey")
    val metafieldKey: String? = null
)
