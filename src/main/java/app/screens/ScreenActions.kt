package app.screens

/** The lock screen's view model, as the store password page's call to action reads it. */
typealias ScreenActions = storepassword.StorePasswordController

/** A lock screen button's action (enter, notify me). */
typealias ScreenCallback = app.feature.screens.ReferenceInvoker
