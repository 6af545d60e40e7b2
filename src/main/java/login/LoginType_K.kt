package login

/** The form a login screen shows, under the name the e-mail field's handler gives it. */
typealias LoginType = LoginRegisterPreference
