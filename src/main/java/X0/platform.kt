package X0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** SoftwareKeyboardController.show() (what a text field's D-pad centre key does). */
fun SoftwareKeyboardController.b() = show()

/** SoftwareKeyboardController.hide(). */
fun SoftwareKeyboardController.a() = hide()

/** The platform composition locals the lowered code reads. */
object k0_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

/** Inspector info. */
object o_2 {
    /** NoInspectorInfo: a modifier that tells the inspector nothing. */
    @JvmField val g: (InspectorInfo) -> Unit = NoInspectorInfo
}
