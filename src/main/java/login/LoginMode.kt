package login

import com.dorravex.model.theme.login.LoginPreference

/** The form a login screen shows (log-in or sign-up), under the name the sign-up form's reset gives it. */
typealias LoginMode = LoginPreference
