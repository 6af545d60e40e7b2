package login

import com.dorravex.model.theme.login.LoginPreference

/** The form the login screen shows (login or sign-up), under the name the auth form gives it. */
typealias LoginRegisterType = LoginPreference
