package Ne

/** The app's typefaces (app.ui.fragments.FilterState, implemented by app.booking.FontProvider). */
typealias FilterState = app.ui.fragments.FilterState
