/*
 * Builds the content scope of a BoxWithConstraints from a density and a packed constraints Long.
 * y_2 unpacks the Long into Constraints and wraps both values in a private scope. That scope
 * converts the pixel bounds to dp on each read and delegates alignment modifiers to foundation's
 * shared BoxScope instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The scope of a BoxWithConstraints' content for the incoming [constraints] (foundation's own is private). */
fun y_2(density: Density, constraints: Long): BoxWithConstraintsScope = ConstraintsBoxScope(density, Constraints(constraints))

private class ConstraintsBoxScope(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    // An unbounded maximum reads as Dp.Infinity instead of converting the Constraints.Infinity
    // sentinel pixel value.
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
