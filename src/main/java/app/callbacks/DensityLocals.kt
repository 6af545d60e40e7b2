package app.callbacks

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** The composition locals that the lowered code reads by this name. */
object DensityLocals {
    /** The screen density of the composition. */
    val localDensity: ProvidableCompositionLocal<Density> get() = LocalDensity
}
