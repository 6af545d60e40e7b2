package storepassword

/** What checks the store password (the lock screen's view model), as the password call to action names it. */
typealias StorePasswordController = com.dorravex.android.feature.lockScreen.LockScreenViewModel
