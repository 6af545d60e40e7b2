package conditional

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.thenIf as thenIfOf

/** [block] applied when [condition] holds, else [otherwise] (or the modifier as it is when that is null). */
fun Modifier.thenIf(condition: Boolean, otherwise: (@Composable Modifier.() -> Modifier)?, block: @Composable Modifier.() -> Modifier): Modifier =
    thenIfOf(condition, otherwise, block)
