package H

import androidx.compose.animation.core.Easing

/** The reveal row's easing, as the decompiled files name it. */
typealias A_2 = Easing
