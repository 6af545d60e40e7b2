package gestures

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.SendChannel

/** A scroll delta as an offset. */
class ScrollOffset(val value: Offset)

/** A drag's end: the velocity that the fling starts with. */
class ScrollDelta(val velocity: Velocity)

/** A scrollable's axis and direction. */
class ScrollContext(val orientation: Orientation, val reverseDirection: Boolean)

/** A slider's delta, gathered until the next frame hands it on. */
class SliderState {
    var pendingDelta: Float = 0.0f
}

/** A request waiting in a [ScrollerHost] until it is brought into view. */
class ScrollRequest

/** The requests that a scroller still has to bring into view. */
class ScrollerHost {
    val queue = mutableListOf<ScrollRequest>()
}

/** A drag node that reports the drag's end velocity on [velocityChannel]. */
open class PagingStateHolder : Modifier.Node(), CompositionLocalConsumerModifierNode {
    var velocityChannel: SendChannel<ScrollDelta>? = null
}

/** An overscroll effect, handed a scroll with its source (1 user input, else a side effect). */
@OptIn(ExperimentalFoundationApi::class)
class OverscrollDriver(val effect: OverscrollEffect) {
    fun applyToScroll(delta: Offset, source: Int, performScroll: (Offset) -> Offset): Offset =
        effect.applyToScroll(delta, if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect, performScroll)
}

/** The scroll logic of a scrollable: its axis, state, overscroll and the scroll it performs. */
class ScrollController(
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val scrollState: ScrollableState,
    val overscroll: OverscrollDriver?,
    val scope: ScrollScope,
) {
    var source: Int = 1

    /** Scrolls the state along the axis by the offset's component and gives back what it consumed. */
    val performScroll: (Offset) -> Offset = { offset -> dispatchScroll(this, scope, offset, source) }

    companion object {
        @JvmStatic
        fun dispatchScroll(controller: ScrollController, scope: ScrollScope, offset: Offset, source: Int): Offset {
            val horizontal = controller.orientation == Orientation.Horizontal
            val delta = if (horizontal) offset.x else offset.y
            val sign = if (controller.reverseDirection) -1f else 1f
            val consumed = scope.scrollBy(delta * sign) * sign
            return if (horizontal) Offset(consumed, 0f) else Offset(0f, consumed)
        }
    }
}

/** A draggable's state: the scroll logic it drives. */
class DraggableState(val controller: ScrollController)
