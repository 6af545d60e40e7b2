/*
 * Forwards the compiled call of Transition.AnimatedVisibility through the a_2 extension e,
 * unchanged, to the library function held in transitionVisibility.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

private val transitionVisibility = Lowered("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", Transition::class.java)

/** Transition.AnimatedVisibility(visible, modifier, enter, exit, content), in compiled form. */
fun a_2.e(
    transition: Transition<*>,
    visible: Function1<*, *>,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
) {
    // The final 0 flags no parameter as defaulted, so every passed value is used.
    transitionVisibility(transition, visible, modifier, enter, exit, content, composer, changed, 0)
}
