@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.designInfoProvider

// Constraint layout (compose) types under the names the lowered code uses.
typealias i_2 = ConstraintSetForInlineDsl
typealias m = Measurer

// ConstrainScope: parent and its anchorables; width (b) and height (a).
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom
fun ConstrainScope.b(dimension: Dimension) {
    width = dimension
}
fun ConstrainScope.a(dimension: Dimension) {
    height = dimension
}

// A reference's anchors.
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

/** knownDirty: set when helpers change so the inline constraint set is applied again. */
var ConstraintSetForInlineDsl.d: Boolean
    get() = knownDirty
    set(value) {
        knownDirty = value
    }

/**
 * ConstraintLayoutScope's calls that the lowered code makes without a scope receiver
 * (constrainAs reads nothing of its scope).
 */
object Scopes {
    private val scope = ConstraintLayoutScope()

    /** modifier.constrainAs(ref, block). */
    fun b(modifier: Modifier, ref: ConstrainedLayoutReference?, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return with(scope) { modifier.constrainAs(ref!!, block as ConstrainScope.() -> Unit) }
    }
}

/** HorizontalAnchorable.linkTo(anchor, margin) in its default-argument form: mask bit 2 leaves the margin at 0. */
object HorizontalLinks {
    fun r(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if ((mask and 2) != 0) 0.dp else Dp(margin))
    }
}

/** VerticalAnchorable.linkTo(anchor) with the default margins. */
object VerticalLinks {
    fun v(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
        anchorable.linkTo(anchor)
    }
}

/** The semantics of an inline ConstraintLayout: designInfoProvider = measurer (ToolingUtils). */
object o_2 {
    fun a(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, measurer: Measurer) {
        receiver.designInfoProvider = measurer
    }
}

// ConstraintLayoutScope: helpersHashCode (b), reset (j), createRef (g).
val ConstraintLayoutScope.b: Int get() = helpersHashCode
fun ConstraintLayoutScope.j() = reset()
fun ConstraintLayoutScope.g(): ConstrainedLayoutReference = createRef()
