@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import geometry.PackedPoint

/** An animated position (compose's Animatable of an Offset) from [initial], with its [threshold]; [state] its current value. */
@Suppress("UNUSED_PARAMETER")
class AnimatedValue(
    initial: PackedPoint,
    converter: TwoWayConverter<Offset, AnimationVector2D>,
    threshold: PackedPoint,
    mask: Int,
) {
    @JvmField val animatable = Animatable(Offset(initial.packed), converter, Offset(threshold.packed))
    val state: State<Offset> get() = animatable.asState()
}

/** Reads an animated position (ThemedScreenLambda kind 11, kind 2 here): the state's current Offset, packed. */
class MotionLambda(private val kind: Int, private val state: State<Offset>) : () -> Any? {
    override fun invoke(): Any? = PackedPoint(state.value.packedValue)
}
