package com.dorravex.model.theme.login

/** Which form the login screen opens with. */
enum class LoginPreference {
    Login,
    Signup,
    BusinessSignup,
}
