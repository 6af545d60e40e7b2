package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

private val animatedEnterExit = Lowered("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedEnterExitImpl")

/**
 * The child of a transition that enters and leaves with it (Transition.AnimatedVisibility's body, with its
 * dispose check), in compiled form: compose-animation 1.7 adds a lookahead callback, passed as its default.
 */
fun a_2.a(
    transition: Transition<*>,
    visible: Function1<Any?, Boolean>,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    shouldDisposeBlock: Function2<Any?, Any?, Boolean>,
    content: Function3<Any?, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
) {
    // The flags of the parameters after the inserted one no longer line up, so only the force bit is kept.
    animatedEnterExit(transition, visible, modifier, enter, exit, shouldDisposeBlock, null, content, composer, changed and 1, 1 shl 6)
}
