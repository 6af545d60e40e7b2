package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * AnimatedEnterExitImpl in compiled form without the lookahead callback (as another build calls it);
 * compose-animation 1.7's form takes it, passed as its default.
 */
fun AnimatedEnterExitImpl(
    transition: Transition<*>,
    visible: Function1<Any?, Boolean>,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    shouldDisposeBlock: Function2<EnterExitState, EnterExitState, Boolean>,
    content: Any,
    composer: Composer,
    changed: Int,
) {
    @Suppress("UNCHECKED_CAST")
    a_2.a(transition, visible, modifier, enter, exit, shouldDisposeBlock as Function2<Any?, Any?, Boolean>,
        content as Function3<Any?, Composer, Int, Unit>, composer, changed)
}
