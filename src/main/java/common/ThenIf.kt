package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.thenIf as thenIfModifier

/** modifiers.thenIf under the name UiHelpersKt imports: [block] when [condition] holds, else [otherwise] or nothing. */
fun Modifier.thenIf(
    condition: Boolean,
    otherwise: (@Composable Modifier.() -> Modifier)?,
    block: @Composable Modifier.() -> Modifier
): Modifier = thenIfModifier(condition, otherwise, block)
