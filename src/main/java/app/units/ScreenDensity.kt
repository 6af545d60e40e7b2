package app.units

/** The screen density, under the name the lowered code casts to. */
typealias ScreenDensity = androidx.compose.ui.unit.Density
