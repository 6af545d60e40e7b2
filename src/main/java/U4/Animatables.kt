/*
 * Wraps a list of parsed Lottie keyframes in the Lottie animatable value that its kind number
 * names. The casts are unchecked, so each keyframe's value must already be of the type that the
 * kind expects.
 */
package U4

import com.airbnb.lottie.model.animatable.AnimatableColorValue
import com.airbnb.lottie.model.animatable.AnimatableFloatValue
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue
import com.airbnb.lottie.model.animatable.AnimatablePointValue
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe

/** An animatable value of parsed keyframes by [kind]: 0 colour, 1 gradient colour, 2 integer, 3 point. */
@Suppress("UNCHECKED_CAST")
class a_2(keyframes: List<*>, kind: Int) {
    /**
     * Chosen once, in the constructor. Any kind other than 0, 1 or 2, including a negative one,
     * yields a point value.
     */
    @JvmField
    val value: AnimatableValue<*, *> = when (kind) {
        0 -> AnimatableColorValue(keyframes as List<Keyframe<Int>>)
        1 -> AnimatableGradientColorValue(keyframes as List<Keyframe<com.airbnb.lottie.model.content.GradientColor>>)
        2 -> AnimatableIntegerValue(keyframes as List<Keyframe<Int>>)
        else -> AnimatablePointValue(keyframes as List<Keyframe<android.graphics.PointF>>)
    }
}

/** An animatable float of parsed keyframes (kind 2). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class b_2(keyframes: List<*>, kind: Int) {
    /**
     * The kind is ignored here: every list becomes a float value.
     */
    @JvmField
    val value: AnimatableFloatValue = AnimatableFloatValue(keyframes as List<Keyframe<Float>>)
}
