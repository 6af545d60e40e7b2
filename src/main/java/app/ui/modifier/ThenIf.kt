package app.ui.modifier

import androidx.compose.ui.Modifier

/** ifTrue applied when condition holds, else ifFalse. */
fun Modifier.thenIf(condition: Boolean, ifTrue: Modifier.() -> Modifier, ifFalse: Modifier.() -> Modifier): Modifier =
    if (condition) ifTrue() else ifFalse()
