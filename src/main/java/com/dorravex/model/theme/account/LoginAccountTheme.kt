package com.dorravex.model.theme.account

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/** The account login screen's background and navigation bar. */
@Serializable
data class LoginAccountTheme(
    val backgroundColor: String? = null,
    val navigationBar: NavigationBarTheme? = null,
)
