package app.auth

import androidx.compose.ui.unit.IntOffset

/** AnimatedVisibility's enter/exit state (PreEnter, Visible, PostExit) under the name the transition lambda gives it. */
typealias ExitPhase = androidx.compose.animation.EnterExitState

/** The offset in its packed form: x in the high 32 bits, y in the low 32. */
val IntOffset.packedValue: Long
    get() = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
