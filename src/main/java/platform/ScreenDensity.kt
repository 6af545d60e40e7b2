package platform

/** The screen density of the composition. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
