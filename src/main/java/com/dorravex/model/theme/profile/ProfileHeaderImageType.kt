/*
 * Profile header media kinds, encoded in serialized form as lowercase "image" and "video".
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileHeaderImageType {
    @SerialName("image")
    Image,
    @SerialName("video")
    Video;
}
