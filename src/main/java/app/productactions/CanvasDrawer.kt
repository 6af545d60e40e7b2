package app.productactions

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import E0.*
import G0.m0

/** A Compose [DrawScope] canvas lambda. */
object CanvasDrawer : Lambda<Unit>(1), Function1<DrawScope, Unit> {

    override fun invoke(p: DrawScope) {
        // Holds no state, so every call draws with the same fixed arguments onto p.
        DrawScope.m0(0.0f, 126, E0.u_2.b, 0L, p)
    }
}
