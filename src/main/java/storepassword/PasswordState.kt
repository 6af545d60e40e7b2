package storepassword

/** The lock screen's view state, as app/layout/ComposeSlotLambda.kt's password screen names it. */
typealias PasswordState = app.lockscreen.ViewState
