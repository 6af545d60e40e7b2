package G

/** AnimatedVisibility's enter and exit transitions (androidx.compose.animation), as the lowered callers name them. */
typealias M_2 = androidx.compose.animation.EnterTransition
typealias O_2 = androidx.compose.animation.ExitTransition
