package login

/** The login form's preferred variant (login, sign-up or business sign-up), under the name the form's action gives it. */
typealias LoginVariant = com.dorravex.model.theme.login.LoginPreference
