package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [thenIf] under the name product/cell2's cell calls it by. */
fun Modifier.compose(
    condition: Boolean,
    otherwise: (@Composable Modifier.() -> Modifier)?,
    block: @Composable Modifier.() -> Modifier,
): Modifier = thenIf(condition, otherwise, block)
