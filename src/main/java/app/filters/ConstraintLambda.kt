/*
 * Supplies constraint blocks for a ConstrainScope, chosen by index. Index 0 calls v on the start
 * anchor with the parent's start, and any other index calls v on the end anchor with the parent's
 * end. Both branches call r on top and bottom with the parent's top and bottom.
 */
package app.filters

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(
    private val index: Int,
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        when (index) {
            0 -> {
                val ref =
                    scope.parent
                scope.start.v(ref.start)
                scope.top.r(
                    ref.top,
                )
                scope.bottom.r(
                    ref.bottom,
                )
            }

            else -> {
                val ref =
                    scope.parent
                scope.end.v(ref.end)
                scope.top.r(
                    ref.top,
                )
                scope.bottom.r(
                    ref.bottom,
                )
            }
        }
    }

    /**
     * These are shared instances, so callers reuse them instead of allocating a new block on each
     * use.
     */
    companion object {
        val startConstraints =
            ConstraintLambda(
                0,
            )
        val endConstraints =
            ConstraintLambda(
                1,
            )
    }
}
