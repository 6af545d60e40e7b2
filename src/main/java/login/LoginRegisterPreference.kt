package login

/** The form a login screen shows (login, sign-up, forgot password), under the name the register state gives it. */
typealias LoginRegisterPreference = com.dorravex.model.theme.login.LoginPreference
