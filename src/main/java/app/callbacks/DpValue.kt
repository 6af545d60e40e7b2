package app.callbacks

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Density

/** The density local under the name the lowered draw code reads it by. */
val DensityLocals.DENSITY: ProvidableCompositionLocal<Density> get() = localDensity
