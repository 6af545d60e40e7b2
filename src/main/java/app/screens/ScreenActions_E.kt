package app.screens

/** The lock screen's view model, as the store password page's call to action reads it. */
typealias ScreenActions = com.dorravex.android.feature.lockScreen.LockScreenViewModel
