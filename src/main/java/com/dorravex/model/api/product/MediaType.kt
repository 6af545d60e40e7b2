/*
 * Whether a media entry is an image or a video; JSON spells these "image" and "video" in
 * lowercase.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    @SerialName("image") IMAGE,
    @SerialName("video") VIDEO,
}
