/*
 * Page id, nullable language code and store key, serialized together as one object.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PageContextData(
    @SerialName("pageId")
    val pageId: String,
    @SerialName("languageCode")
    val languageCode: String?,
    @SerialName("storekey")
    val storekey: String
)
