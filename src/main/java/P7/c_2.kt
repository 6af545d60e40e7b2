package P7

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import app.swipe.reveal.RevealAnchorsLambda
import app.swipe.reveal.RevealContentLambda
import app.swipe.reveal.RevealState

/** The swipe-to-reveal row, in the lowered form the basket row calls it. */
@OptIn(ExperimentalFoundationApi::class)
object c_2 {
    /**
     * RevealSwipe: [content] (handed [shape]) slides along [state]'s anchors; behind it the end panel
     * ([hiddenContentEnd] on [endColor]) and the start panel ([hiddenContentStart] on [startColor]), each for the
     * directions the state allows. The leading flags and slots the basket row leaves unset are not read.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun j(
        modifier: Modifier?,
        flag0: Boolean,
        slot0: Any?,
        slot1: Any?,
        slot2: Any?,
        slot3: Any?,
        flag1: Boolean,
        flag2: Boolean,
        shape: Shape,
        slot4: Any?,
        startColor: Long,
        endColor: Long,
        slot5: Any?,
        state: RevealState,
        hiddenContentEnd: Function3<*, *, *, *>,
        hiddenContentStart: Function3<*, *, *, *>,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val row: @Composable () -> Unit = {
            Box(modifier ?: Modifier) {
                Box(Modifier.matchParentSize()) {
                    RevealContentLambda(
                        1f, state, Color(startColor.toULong()), { (hiddenContentStart as ComposableLambda)(this, currentComposer, 0) },
                        Color(endColor.toULong()), { (hiddenContentEnd as ComposableLambda)(this, currentComposer, 0) }, N.C_2,
                    )
                }
                Box(
                    Modifier.offset { RevealAnchorsLambda(state, 1).invoke(this) as IntOffset }
                        .anchoredDraggable(state.anchoredDraggableState, Orientation.Horizontal)
                        .clip(shape),
                ) {
                    (content as ComposableLambda).invoke(shape, currentComposer, 0)
                }
            }
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
