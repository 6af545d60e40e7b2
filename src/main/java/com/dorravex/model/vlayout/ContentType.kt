/*
 * Content format enum; JSON "plain" and "html" decode to Plain and Html.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentType {
    @SerialName("plain")
    Plain,

    @SerialName("html")
    Html
}
