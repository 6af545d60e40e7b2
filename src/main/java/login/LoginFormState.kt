package login

/** The login form's state under the name the login collector gives it. */
typealias LoginFormState = LoginRegisterState
