package app.ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.content.ZoomScaleRange
import app.ui2.AnimationSpecs
import gestures.ZoomGestureHandler

object DialogComposables {
    /**
     * Fixed English labels, shared as single lambda instances.
     */
    val yesButton: @Composable RowScope.() -> Unit = {
        Text(text = "Yes")
    }

    val noButton: @Composable RowScope.() -> Unit = {
        Text(text = "No")
    }

    val zoomModifier: @Composable (Modifier) -> Modifier = { mod ->
        val spec = AnimationSpecs.defaultSpec()
        val state = remember {
            ZoomScaleRange(5f, 0L, spec)
        }
        val fling = remember(state) { ZoomGestureHandler(state, null, 1) }
        net.engawapg.lib.zoomable.a_2.c(mod, state, fling)
    }
}
