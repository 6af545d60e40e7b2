package core

/** The app's stored session values (the shared preferences that mark early access), as the password call to action names them. */
typealias Session = pricing.VennSharedPreferences
