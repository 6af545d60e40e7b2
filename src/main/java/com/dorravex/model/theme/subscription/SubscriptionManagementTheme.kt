package com.dorravex.model.theme.subscription

import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.Serializable

/**
 * The subscriptions screen's look: navigation bar, border, elevation, padding and background, and
 * what it shows with no subscriptions or when signed out.
 */
@Serializable
data class SubscriptionManagementTheme(
    val navigationBar: NavigationBarTheme? = null,
    val border: BorderStyle? = null,
    val elevation: Int = 0,
    val externalPadding: Padding? = null,
    val backgroundColor: String? = null,
    val emptyState: EmptyStateTheme? = null,
    val loggedOutState: EmptyStateTheme? = null,
)
