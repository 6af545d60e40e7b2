package password


/** The lock screen's state, as the auth hub's store password kind (5) names it. */
typealias StorePasswordState = app.lockscreen.ViewState

