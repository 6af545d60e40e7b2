@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.outline

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/** The remembered parts of an inline constraint layout (A1.a_2's s, q and r) under the names the cells call. */
object Outlines {
    @JvmStatic
    fun newMeasurer(density: Density, composer: Composer): Measurer = A1.a_2.s(density, composer)

    @JvmStatic
    fun newLayoutScope(composer: Composer): ConstraintLayoutScope = A1.a_2.q(composer)

    @JvmStatic
    fun newConstraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl =
        A1.a_2.r(scope, composer)
}
