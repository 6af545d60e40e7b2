@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package magnifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import geometry.PackedPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import motion.AnimatedValue

/** The text magnifier's animation constants: the smallest visible move and the Offset converter. */
object MagnifierDefaults {
    @JvmField val threshold: Long = Offset(0.01f, 0.01f).packedValue
    @JvmField val converter: TwoWayConverter<Offset, AnimationVector2D> = Offset.VectorConverter
}

/**
 * The magnifier's follow animation (ThemedScreenLambda kind 11): each new target position animates the value there
 * (a position that isn't specified jumps at once).
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun MagnifierAnimationTask(target: State<Any?>, animated: AnimatedValue, unused: Any?): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { Offset((target.value as PackedPoint).packed) }.collect { position ->
        val animatable: Animatable<Offset, AnimationVector2D> = animated.animatable
        if (position.isSpecified && animatable.value.isSpecified) launch { animatable.animateTo(position) }
        else animatable.snapTo(position)
    }
}

private val Offset.isSpecified: Boolean get() = packedValue != Offset.Unspecified.packedValue
