package com.dorravex.model.theme.blog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a blog list cell shows as its subtitle. */
@Serializable
enum class SubtitleSource {
    @SerialName("dateAndTag")
    DateAndTag,
}
