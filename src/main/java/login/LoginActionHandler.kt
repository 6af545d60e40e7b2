package login

/** A login form button's tap (forgot password, skip, login, sign up) under the name a restart lambda gives it. */
typealias LoginActionHandler = LoginScreenAction
