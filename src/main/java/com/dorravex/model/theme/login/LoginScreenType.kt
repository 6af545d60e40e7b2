package com.dorravex.model.theme.login

/**
 * Where the login screen was opened from and how it is laid out (Bundle argument
 * BUNDLE_LOGIN_SCREEN_TYPE).
 */
enum class LoginScreenType {
    AppLogin,
    AccountLogin,
    CartLogin,
    Checkout,
    LoyaltyLogin,
    RewardLogin,
    Profile,
    Login,
    Signup,
    Modal,
    Tabbed,
}
