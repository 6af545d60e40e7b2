package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/** The blog's category grid: columns, spacing and each cell's padding, border, image and title. */
@Serializable
data class BlogThemeCategories(
    val columnCount: Int? = null,
    val cellSpacing: Int? = null,
    val padding: Padding? = null,
    val borderStyle: BorderStyle? = null,
    val image: ImageTheme? = null,
    val title: LabelTheme? = null,
)
