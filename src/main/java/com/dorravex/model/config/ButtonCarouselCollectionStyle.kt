/*
 * Lists carousel display styles, each read and written by its serialized wire name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ButtonCarouselCollectionStyle {
    @SerialName("text")
    TEXT,
    @SerialName("image")
    IMAGE,
    /**
     * Snake_case wire name, unlike camelCase imageAndText below, so input must match each exactly.
     */
    @SerialName("brand_image")
    BRAND_IMAGE,
    @SerialName("imageAndText")
    IMAGE_AND_TEXT
}
