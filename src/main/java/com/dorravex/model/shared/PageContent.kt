package com.dorravex.model.shared

import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleConfig

/**
 * A CMS page as its screen shows it: whether it is still loading, its modules, their data, what
 * the user chose on it, and the page's id and theme.
 */
data class PageContent(
    val isLoading: Boolean,
    val modules: List<ModuleConfig>,
    val displayData: PageData,
    val userInputData: UserInputData,
    val pageId: String?,
    val pageTheme: PageTheme?,
)
