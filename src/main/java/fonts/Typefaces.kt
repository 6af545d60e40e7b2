package fonts

/** The app's typefaces (app.ui.fragments.FilterState, implemented by app.booking.FontProvider). */
typealias Typefaces = app.ui.fragments.FilterState
