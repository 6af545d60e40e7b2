package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The progress indicator of a story: its label.
 */
@Serializable
data class StoryProgressTheme(
    val label: LabelTheme? = null,
)
