package com.dorravex.model.theme.loyalty

import kotlinx.serialization.Serializable

/** The loyalty tab (ThemeConfig.loyaltyTheme, per style): useLoginWhenLoggedOut opens the login instead for signed-out customers. */
@Serializable
data class LoyaltyTheme(
    val useLoginWhenLoggedOut: Boolean = false,
)
