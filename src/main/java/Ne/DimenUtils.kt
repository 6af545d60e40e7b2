package Ne

/** The dp-to-pixel conversions (app.ui.fragments.DimenUtils) under the name this package's callers use. */
typealias DimenUtils = app.ui.fragments.DimenUtils
