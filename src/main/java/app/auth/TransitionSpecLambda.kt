/*
 * Provides two shared transition callbacks, selected by caseId and exposed as companion
 * singletons: a spring spec for offsets and a test on two enter/exit states.
 */
package app.auth

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda
import packing.IntPacking
import transitions.AnimationSpecs
import transitions.VisibilityThresholds
import units.IntOffsetValue

class TransitionSpecLambda(
    arity: Int,
    val caseId: Int,
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            // Both offsets are read but never used, so every pair gets the same spring, with a
            // visibility threshold of 1 on each axis.
            val p1 = (p1 as IntOffsetValue).packedValue
            val p2 = (p2 as IntOffsetValue).packedValue
            val property = VisibilityThresholds.defaults
            val threshold = IntPacking.packIntPair(1, 1)
            val value = AnimationSpecs.spring(IntOffsetValue(threshold), 1, 400.0f)
            value
        }

        else -> {
            // True only when both states are PostExit. For example, (Visible, PostExit) gives
            // false.
            val exitPhase = p1 as EnterExitState?
            val exitPhase2 = p2 as EnterExitState?
            exitPhase2 == EnterExitState.PostExit && exitPhase == exitPhase2
        }
    }

    companion object {
        @JvmField
        val springLambda = TransitionSpecLambda(2, 0)

        @JvmField
        val postExitComparator = TransitionSpecLambda(2, 1)
    }
}
