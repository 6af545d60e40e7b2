/*
 * Supplies an inline constraint layout's remembered measurer, scope and constraint set through the
 * composer. The constraint set is built from the compose scope held inside a wrapper, so
 * rememberScope's result is what rememberConstraintSet takes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package constraintstate

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import constraint.ConstraintLayoutScope

/** The remembered parts of an inline constraint layout, each stored in the composer's next slot. */
object ConstraintLayoutHelpers {
    @JvmStatic
    fun rememberMeasurer(density: Density, composer: Composer): Measurer = A1.a_2.s(density, composer)

    /**
     * Wraps a newly built compose scope and writes that wrapper as the composer's remembered
     * value.
     */
    @JvmStatic
    fun rememberScope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope(androidx.constraintlayout.compose.ConstraintLayoutScope()).also { composer.updateRememberedValue(it) }

    @JvmStatic
    fun rememberConstraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl =
        A1.a_2.r(scope.scope, composer)
}
