package insets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** compose-foundation's window insets. */
typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets

/** The insets as padding in the given density (foundation's InsetsPaddingValues). */
fun InsetsPaddingValues(insets: WindowInsets, density: Density): PaddingValues = insets.asPaddingValues(density)

/** A padding of four sides (foundation's PaddingValuesImpl). */
fun PaddingValuesImpl(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
