package b0

import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.Dp

// Material's (1.x) elevation pieces under the names AppUtils' surfaces read them by.

/** LocalAbsoluteElevation ([b]): the elevation that enclosing surfaces add up to. */
object K0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Dp> = LocalAbsoluteElevation
}
