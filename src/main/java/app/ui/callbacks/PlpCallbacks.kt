package app.ui.callbacks

/** The phone number formatter the app graph builds for the account details screen. */
typealias PlpCallbacks = validation.PhoneNumberValidator
