/*
 * Provides shared constraint blocks for a constraint layout, one for each kind, exposed as the
 * five companion instances. Each block casts its argument to ConstraintScope and pairs its own
 * anchors with the parent's matching anchors. Vertical pairs go to g1_2.r with 0.0F and 6, and
 * horizontal pairs go to c_2.v.
 */
package app.media.layout

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.compose.foundation.text.KeyboardActionScope
import y1.HorizontalLinks as g1_2
import y1.VerticalLinks as c_2

class ConstraintBlocks(private val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      // Kinds 0 and 1 pass the same four pairs in the same order.
      0 -> {
        val scope = p1 as ConstraintScope
        val parent = scope.parent
        g1_2.r(scope.top, parent.top, 0.0F, 6)
        g1_2.r(scope.bottom, parent.bottom, 0.0F, 6)
        c_2.v(scope.start, parent.start)
        c_2.v(scope.end, parent.end)
      }

      1 -> {
        val scope = p1 as ConstraintScope
        val parent = scope.parent
        g1_2.r(scope.top, parent.top, 0.0F, 6)
        g1_2.r(scope.bottom, parent.bottom, 0.0F, 6)
        c_2.v(scope.start, parent.start)
        c_2.v(scope.end, parent.end)
      }

      // Kind 2 passes the same four pairs but handles top last.
      2 -> {
        val scope = p1 as ConstraintScope
        val parent = scope.parent
        g1_2.r(scope.bottom, parent.bottom, 0.0F, 6)
        c_2.v(scope.start, parent.start)
        c_2.v(scope.end, parent.end)
        g1_2.r(scope.top, parent.top, 0.0F, 6)
      }

      // Kind 3 leaves out the top pair.
      3 -> {
        val scope = p1 as ConstraintScope
        val parent = scope.parent
        g1_2.r(scope.bottom, parent.bottom, 0.0F, 6)
        c_2.v(scope.start, parent.start)
        c_2.v(scope.end, parent.end)
      }

      // empty keyboard actions block
      else -> p1 as KeyboardActionScope
    }
  }

  companion object {
    @JvmField
    val firstConstraintLambda: ConstraintBlocks = ConstraintBlocks(0)

    @JvmField
    val secondConstraintLambda: ConstraintBlocks = ConstraintBlocks(1)

    @JvmField
    val thirdConstraintLambda: ConstraintBlocks = ConstraintBlocks(2)

    @JvmField
    val fourthConstraintLambda: ConstraintBlocks = ConstraintBlocks(3)

    /**
     * Kind 4 reaches the else branch, which only casts its argument, so any argument that is not a
     * KeyboardActionScope throws ClassCastException.
     */
    @JvmField
    val keyboardActionsLambda: ConstraintBlocks = ConstraintBlocks(4)
  }
}
