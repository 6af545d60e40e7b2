package com.dorravex.model.theme.podcast

import kotlinx.serialization.Serializable

/** The streaming (podcast) tab (ThemeConfig.podcastTheme, per style): the HTML of its video background. */
@Serializable
data class PodcastTheme(
    val videoBackground: String? = null,
)
