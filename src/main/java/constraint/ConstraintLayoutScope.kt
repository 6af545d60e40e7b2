@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.LayoutReference
import androidx.constraintlayout.compose.LayoutReferenceImpl
import androidx.constraintlayout.core.parser.CLObject

/** A reference to a helper (a guideline or a barrier) by its id. */
fun IdReference(id: Any): LayoutReference = LayoutReferenceImpl(id)

/** A vertical anchor of the helper [id] at [index], as the scope's guidelines return it. */
fun GuideAnchor(id: Any, index: Int, reference: LayoutReference) = ConstraintLayoutBaseScope.VerticalAnchor(id, index, reference)

/**
 * The inline constraint layout's scope as app.product.cell6's lowered cells hold it: compose's
 * ConstraintLayoutScope ([scope]) with the members they call, its private helper id and hash
 * steps reached by reflection.
 */
class ConstraintLayoutScope(val scope: androidx.constraintlayout.compose.ConstraintLayoutScope) {
    /** What createRefs hands back: the refs are made by its [owner]. */
    class Refs(val owner: ConstraintLayoutScope)

    val helpersHash: Int get() = scope.helpersHashCode

    fun reset() = scope.reset()

    fun refs() = Refs(this)

    fun createRef() = scope.createRef()

    /** The next helper id (the scope's private createHelperId). */
    fun nextId(): Any = privateStep("createHelperId").invoke(scope) as Any

    /** The helper's entry in the scope's constraint set container. */
    fun asContainer(reference: LayoutReference): CLObject = with(scope) { reference.asCLContainer() }

    fun updateHelpersHash(value: Int) {
        privateStep("updateHelpersHashCode", Int::class.javaPrimitiveType!!).invoke(scope, value)
    }

    private fun privateStep(name: String, vararg types: Class<*>) =
        ConstraintLayoutBaseScope::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

    companion object {
        /** modifier.constrainAs(ref, block): the modifier reads no scope state. */
        @JvmStatic
        fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
            y1.Scopes.b(modifier, ref, block)
    }
}
