package unit

/** The screen's density. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
