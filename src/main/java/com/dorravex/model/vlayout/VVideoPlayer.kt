package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of a video module: the video link and how it plays; its url (or the product metafield that holds it),
 * background, padding and the labels over it.
 */
@Serializable
data class VVideoPlayer(
    val link: com.dorravex.model.theme.base.LinkConfig? = null,
    val autoplay: Boolean? = null,
    val mute: Boolean = true,
    val shouldLoop: Boolean = true,
    val pausable: Boolean? = null,
    val videoUrl: String? = null,
    val metafieldKey: String? = null,
    val backgroundColor: com.dorravex.model.shared.ColorConfig? = null,
    val padding: com.dorravex.model.theme.base.Padding? = null,
    val overlayLabels: List<com.dorravex.model.theme.base.LabelTheme>? = null,
) : VLayoutItemAttributes()
