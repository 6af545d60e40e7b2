package app.callbacks

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

/** The screen density, as a draw node reads it from the composition. */
typealias DpValue = Density

/** The density local under the name the lowered draw code reads it by. */
val DensityLocals.DENSITY: ProvidableCompositionLocal<Density> get() = localDensity
