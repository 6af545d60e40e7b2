package filters

/** The app's typefaces (app.booking.FontProvider) under the name the smart search sections give them, as Ne.FilterState. */
typealias FilterState = app.ui.fragments.FilterState
