package app.booking

/** The app's typefaces under the lowered name the styled spans take. */
typealias L0_2 = app.ui.fragments.FilterState
