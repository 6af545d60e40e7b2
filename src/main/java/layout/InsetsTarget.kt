package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A layout's consumed insets, that a consuming modifier writes as its parents' insets change. */
class InsetsTarget(initial: WindowInsets = WindowInsets(0, 0, 0, 0)) {
    val insets: MutableState<WindowInsets> = mutableStateOf(initial)
}
