package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a video module: the video link and how it plays.
 */
@Serializable
data class VVideoPlayer(
    val link: com.dorravex.model.theme.base.LinkConfig? = null,
    val autoplay: Boolean? = null,
    val mute: Boolean = true,
    val shouldLoop: Boolean = true,
    val pausable: Boolean? = null,
) : VLayoutItemAttributes()
