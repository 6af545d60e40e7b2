package G

/** An AnimatedVisibility child's enter/exit state, as the lowered code names it. */
typealias B_2 = androidx.compose.animation.EnterExitState
