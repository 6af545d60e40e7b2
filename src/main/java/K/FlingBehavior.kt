@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior

/** foundation's default fling over a decay. */
fun I_2(decay: DecayAnimationSpec<Float>): FlingBehavior = DefaultFlingBehavior(decay)
