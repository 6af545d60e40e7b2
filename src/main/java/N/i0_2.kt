package N

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/** The insets as padding in [density] (foundation's InsetsPaddingValues), with its top ([d]) and bottom ([a]) in dp. */
class i0_2(windowInsets: WindowInsets, density: Density) : PaddingValues by insets.InsetsPaddingValues(windowInsets, density) {
    fun d(): Float = calculateTopPadding().value

    fun a(): Float = calculateBottomPadding().value
}
