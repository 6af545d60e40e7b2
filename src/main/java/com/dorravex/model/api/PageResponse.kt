package com.dorravex.model.api

import kotlinx.serialization.Serializable

/**
 * Answer of GET /pages/page: what kind of page it is, its title and theme, and its module pages
 * (the first one is shown).
 */
@Serializable
data class PageResponse(
    val data: PageResponseData? = null,
)

@Serializable
data class PageResponseData(
    val contentType: PageContentType? = null,
    val pageTitle: String = "",
    val theme: PageTheme = PageTheme(),
    val modulePages: List<ModulePages> = emptyList(),
)
