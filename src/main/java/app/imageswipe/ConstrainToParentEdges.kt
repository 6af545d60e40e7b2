/*
 * Pins all four edges of a constrained composable to the matching parent edges.
 */
package app.imageswipe

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainToParentEdges: ConstrainScope.() -> Unit = {
    val p = parent
    start.linkTo(p.start)
    end.linkTo(p.end)
    top.linkTo(p.top)
    bottom.linkTo(p.bottom)
}
