package com.dorravex.model.theme.webview

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/** The in-app browser's navigation bar. */
@Serializable
data class WebViewTheme(
    val navigationBar: NavigationBarTheme? = null,
)
