package platform

import androidx.compose.ui.platform.LocalDensity

/** The composition locals the lowered items read. */
object CompositionLocals {
    @JvmField val density = LocalDensity
}
