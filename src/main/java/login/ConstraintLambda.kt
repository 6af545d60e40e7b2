/*
 * Supplies constraint blocks for a ConstrainScope, choosing one of two fixed sets of link calls by
 * an integer key.
 */
package login

import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2
import androidx.constraintlayout.compose.ConstrainScope
import y1.c
import y1.d
import y1.e
import y1.f
import y1.g

internal class ConstraintLambda(
	private val key: Int,
) : Function1<ConstrainScope, Unit> {

	override fun invoke(p1: ConstrainScope) {
		when (key) {
			0 -> {
				with(p1) {
					g1_2.r(e, c.d, 0f, 6)
					g1_2.r(g, c.f, 0f, 6)
					c_2.v(d, c.c)
					c_2.v(f, c.e)
				}
			}

			else -> with(p1) {
				g1_2.r(e, c.d, 0f, 6)
				g1_2.r(g, c.f, 0f, 6)
				c_2.v(f, c.e)
			}
		}
	}

	companion object {
		val FULL_CONSTRAINTS = ConstraintLambda(0)
		val PARTIAL_CONSTRAINTS = ConstraintLambda(1)
	}
}
