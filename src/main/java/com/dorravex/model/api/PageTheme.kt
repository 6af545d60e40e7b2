package com.dorravex.model.api

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * The look of one CMS page (GET /pages/page).
 */
@Serializable
data class PageTheme(
    val backgroundColor: ColorConfig? = null,
)
