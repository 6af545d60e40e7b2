@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package A1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/** Short sequences the lowered code shares: group closing, remembered constraint layout parts, lerp, string joins. */
object a_2 {
    /** end + fraction of the way: (end - start) * fraction + start. */
    @JvmStatic
    fun a(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base

    /** Closes a group (or node) and another, then the restart group; answers its update scope. */
    @JvmStatic
    fun p(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean): ScopeUpdateScope? {
        end(composer, firstIsNode)
        end(composer, secondIsNode)
        return composer.endRestartGroup()
    }

    /** Closes a group (or node), opens a replace group under key and answers its remembered value. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        end(composer, isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** builder + a + b as a string. */
    @JvmStatic
    fun l(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()

    /** A new Measurer for density, remembered. */
    @JvmStatic
    fun s(density: Density, composer: Composer): Measurer = Measurer(density).also { composer.updateRememberedValue(it) }

    /** A new ConstraintLayoutScope, remembered. */
    @JvmStatic
    fun q(composer: Composer): ConstraintLayoutScope = ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** The inline constraint set of scope, remembered. */
    @JvmStatic
    fun r(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()
}
