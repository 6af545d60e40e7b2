package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The progress indicator of a story: its label and how it shows.
 */
@Serializable
data class StoryProgressTheme(
    val label: LabelTheme? = null,
    val options: StoryProgressOptions? = null,
)

/** Whether the progress shows as a label ("2 / 5") and the text between the two numbers. */
@Serializable
data class StoryProgressOptions(
    val showProgressLabel: Boolean? = null,
    val progressSeparator: String? = null,
)
