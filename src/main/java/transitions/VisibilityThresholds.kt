package transitions

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntOffset

/** The animation visibility thresholds the transition lambdas read. */
object VisibilityThresholds {
    /** One pixel on each axis: an offset animation ends within it. */
    val defaults: IntOffset
        get() = IntOffset.VisibilityThreshold
}
