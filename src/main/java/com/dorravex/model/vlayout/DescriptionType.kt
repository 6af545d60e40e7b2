/*
 * Description rendering kinds, decoded from lowercase JSON names; unknown strings fail decoding
 * under default kotlinx.serialization settings.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DescriptionType {
    @SerialName("markdown")
    MARKDOWN,
    @SerialName("plain")
    PLAIN,
    @SerialName("html")
    HTML,
    @SerialName("webview")
    WEBVIEW,
    @SerialName("url")
    URL
}
