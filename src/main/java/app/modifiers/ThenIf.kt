package app.modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import modifiers.thenIf as thenIfLowered

/** thenIf as the lowered cells import it from this package: the one in `modifiers` (block when condition, else otherwise). */
fun Modifier.thenIf(
    condition: Boolean,
    otherwise: Function3<Modifier, Composer, Int, Modifier>?,
    block: Function3<Modifier, Composer, Int, Modifier>,
): Modifier = thenIfLowered(condition, otherwise, block)
