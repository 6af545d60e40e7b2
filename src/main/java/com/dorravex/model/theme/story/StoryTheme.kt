package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * The look of stories: background, titles (selected and not), progress, close and products buttons,
 * and the image of a collection link without its own.
 */
@Serializable
data class StoryTheme(
    val backgroundColor: String? = null,
    val titles: LabelTheme? = null,
    val selectedTitle: LabelTheme? = null,
    val progress: StoryProgressTheme = StoryProgressTheme(),
    val closeButton: LabelTheme? = null,
    val productsButton: LabelTheme? = null,
    val defaultCollectionLinkImage: String? = null,
)
