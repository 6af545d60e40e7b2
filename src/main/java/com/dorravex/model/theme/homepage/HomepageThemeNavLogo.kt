package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

/**
 * The logo shown in the home screen's navigation bar.
 */
@Serializable
data class HomepageThemeNavLogo(
    val url: String? = null,
)
