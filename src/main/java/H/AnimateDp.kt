/*
 * Gives lowered code the standard easing curve and a call into animateDpAsState's compiled entry
 * point, which returns the animated Dp state.
 */
package H

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import k0.Lowered

/** The easing curves the lowered code names. */
object B_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}

/** animateDpAsState(target, spec, finishedListener) in its compiled form. */
object h_2 {
    /**
     * Named by its mangled JVM name: Dp is a value class, so the compiled entry takes a Float,
     * hence target.value below.
     */
    private val animateDp = Lowered("androidx.compose.animation.core.AnimateAsStateKt", "animateDpAsState-Kz89ssw")

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(target: Dp, spec: AnimationSpec<*>?, finishedListener: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        animateDp(target.value, spec, finishedListener, composer, changed, defaults) as State<Dp>
}
