package app.ui.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.content.ZoomScaleRange
import app.ui2.AnimationSpecs
import gestures.ZoomGestureHandler

/** The zoomable-image modifier (moved out of DialogComposables, which held it beside the dialog labels). */
object ZoomComposables {
    val zoomModifier: @Composable (Modifier) -> Modifier = { mod ->
        val spec = AnimationSpecs.defaultSpec()
        val state = remember {
            ZoomScaleRange(5f, 0L, spec)
        }
        val fling = remember(state) { ZoomGestureHandler(state, null, 1) }
        net.engawapg.lib.zoomable.a_2.c(mod, state, fling)
    }
}
