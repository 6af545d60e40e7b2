package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * The look of a blog list cell: its title (with an optional icon), its subtitle (the post's date
 * and first tag, or its body), an optional read-more button, padding and background.
 */
@Serializable
data class BlogListTheme(
    val title: LabelTheme? = null,
    val subtitle: LabelTheme? = null,
    val subtitleSource: SubtitleSource? = null,
    val readMoreButton: LabelTheme? = null,
    val padding: Padding = Padding(),
    val backgroundColor: String? = null,
)
