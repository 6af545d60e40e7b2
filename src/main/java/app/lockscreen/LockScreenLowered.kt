package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * The lowered calls LockScreenFragment's content (ScreenContentLambda kind 13) makes of the lock
 * screen's source-form composables: each runs the source form through a composable lambda
 * invoked with the caller's composer.
 */
private val statusEffect: @Composable (LockScreenFragment, MutableState<Boolean>, State<ViewState>) -> Unit =
    { fragment, isBusy, state -> fragment.LockStatusEffect(isBusy, state) }

private val content: @Composable (LockScreenFragment, State<ViewState>) -> Unit =
    { fragment, state -> fragment.LockScreenContent(state) }

/** LockStatusEffect(fragment, isBusy, state, composer, changed). */
@Suppress("UNUSED_PARAMETER")
fun LockStatusEffect(fragment: LockScreenFragment, isBusy: MutableState<*>, state: State<*>, composer: Composer, changed: Int) {
    erased<Function5<Any?, Any?, Any?, Composer, Int, Any?>>(statusEffect).invoke(fragment, isBusy, state, composer, 0)
}

/** The content VennTheme draws, taking (config, composer, changed). */
fun LockScreenContent(fragment: LockScreenFragment, state: State<*>): Function3<Any?, Composer, Int, Unit> =
    { _, composer, _ -> erased<Function4<Any?, Any?, Composer, Int, Any?>>(content).invoke(fragment, state, composer, 0) }

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
