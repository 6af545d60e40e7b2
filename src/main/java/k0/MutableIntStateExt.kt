package k0

import androidx.compose.runtime.MutableIntState

/** The state's int value (getIntValue), as the lowered code reads it. */
fun MutableIntState.f(): Int = intValue
