@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package disposal

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition

/** An animated child is disposed once both its current and target phases are PostExit, unless the exit holds it. */
class ShouldDisposeLambda(private val exit: ExitTransition, private val kind: Int) : (EnterExitState, EnterExitState) -> Boolean {
    override fun invoke(current: EnterExitState, target: EnterExitState): Boolean =
        current == EnterExitState.PostExit && target == EnterExitState.PostExit && !exit.data.hold
}
