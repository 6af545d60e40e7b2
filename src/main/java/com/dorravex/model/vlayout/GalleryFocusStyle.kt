package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the product gallery shows the image in focus.
 */
@Serializable
enum class GalleryFocusStyle {
    @SerialName("fullscreen") Fullscreen,
    @SerialName("inline") Inline,
}
