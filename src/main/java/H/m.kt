package H

import androidx.compose.animation.core.AnimationSpec

/** A float animation spec (what a modal bottom sheet state animates with). */
typealias m = AnimationSpec<Float>
