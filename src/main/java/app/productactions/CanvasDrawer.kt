/*
 * Holds one stateless drawing callback: each call makes a single DrawScope.m0 call on the given
 * scope with fixed arguments and Color.b.
 */
package app.productactions

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import E0.*
import G0.m0
import androidx.compose.ui.graphics.Color

/** A Compose [DrawScope] canvas lambda. */
object CanvasDrawer : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(p: DrawScope) {
        DrawScope.m0(0.0f, 126, Color.b, 0L, p)
    }
}
