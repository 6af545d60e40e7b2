package app.animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

/** The transform that enters with [enter] while the old content leaves with [exit]. */
fun createInitialState(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
