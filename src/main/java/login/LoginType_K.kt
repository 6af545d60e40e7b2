package login

import com.dorravex.model.theme.login.LoginPreference

/** The form a login screen shows, under the name the e-mail field's handler gives it. */
typealias LoginType = LoginPreference
