package com.dorravex.model.theme.blog

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import kotlinx.serialization.Serializable

/**
 * The blog screens' look: background, navigation bar, the list of articles, section headers and
 * the bottom sheet of categories, and the list's filter and sort buttons (each shown when enabled).
 */
@Serializable
data class BlogTheme(
    val backgroundColor: String? = null,
    val navigationBar: NavigationBarTheme? = null,
    val blogList: BlogListTheme = BlogListTheme(),
    val headers: LabelTheme? = null,
    val bottomSheetStyle: BottomSheetStyle? = null,
    val categoriesList: BlogThemeCategories? = null,
    val filterButton: LabelTheme? = null,
    val sortButton: LabelTheme? = null,
    val isFilteringEnabled: Boolean? = null,
    val isSortingEnabled: Boolean? = null,
)
