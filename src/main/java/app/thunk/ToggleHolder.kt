package app.thunk

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Holds an on/off flag that a screen shows by (a dialog or sheet open while it is set); bound callbacks set and clear it. */
class ToggleHolder(val flag: MutableState<Boolean> = mutableStateOf(false))
