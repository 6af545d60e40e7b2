/*
 * Constraint lambda for a ConstrainScope. Both cases link scope.e to ref.d and scope.g to ref.f
 * through g1_2.r with 0f and 6, and they differ only in the c_2.v call.
 */
package app.blog.bottomsheet

import y1.a
import y1.b
import y1.c
import y1.d
import y1.e
import y1.f
import y1.g
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EdgeConstrainer(val edge: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val ref: ConstrainedLayoutReference = scope.c
        // Edge 0, used by START, links scope.d to ref.c. Any other value, including END's 1, takes
        // the else branch and links scope.f to ref.e.
        when (edge) {
            0 -> {
                c_2.v(scope.d, ref.c)
                g1_2.r(scope.e, ref.d, 0f, 6)
                g1_2.r(scope.g, ref.f, 0f, 6)
            }
            else -> {
                c_2.v(scope.f, ref.e)
                g1_2.r(scope.e, ref.d, 0f, 6)
                g1_2.r(scope.g, ref.f, 0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val START = EdgeConstrainer(0)

        @JvmField
        val END = EdgeConstrainer(1)
    }
}
