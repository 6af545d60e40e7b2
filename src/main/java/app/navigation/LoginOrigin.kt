package app.navigation

/** Where the login screen was opened from: STANDARD closes it after login, REDIRECT follows the configured loginRedirect. */
enum class LoginOrigin {
    STANDARD,
    REDIRECT,
}
