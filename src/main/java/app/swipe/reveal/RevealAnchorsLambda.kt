/*
 * Supplies the anchor setup, the content offset and the per-direction checks for a swipe-to-reveal
 * row, all read from a shared RevealState. RevealState passes an instance with kind 0 as its
 * anchors builder.
 */
package app.swipe.reveal

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// kind picks the body: 0 builds the anchors, 1 gives the content offset,
// 2 and 3 check whether a swipe direction is disabled.
@OptIn(ExperimentalFoundationApi::class)
class RevealAnchorsLambda(
    private val state: RevealState,
    val kind: Int,
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val builder =
                    p1 as DraggableAnchorsConfig<RevealValue>
                // Dp becomes pixels through the state's density. For example, maxRevealDp 80.dp at
                // density 2 gives 160 px, so the anchors are Default at 0, FullyRevealedEnd at 160
                // and FullyRevealedStart at -160.
                with(builder) {
                    RevealValue.Default at 0f
                    val maxRevealPx = with(state.density) { state.maxRevealDp.toPx() }
                    // A side gets an anchor only if its direction is allowed. With neither
                    // direction allowed, only the Default anchor exists.
                    if (state.directions.contains(SwipeDirection.StartToEnd)) {
                        RevealValue.FullyRevealedEnd at maxRevealPx
                    }
                    if (state.directions.contains(SwipeDirection.EndToStart)) {
                        RevealValue.FullyRevealedStart at -maxRevealPx
                    }
                }
                return Unit
            }
            1 -> {
                p1 as Density
                // Only the horizontal offset moves, rounded to whole pixels. requireOffset throws
                // if the draggable state's offset has not been initialised.
                return IntOffset(state.anchoredDraggableState.requireOffset().roundToInt(), 0)
            }
            2 -> {
                p1 as Float
                return !state.directions.contains(SwipeDirection.EndToStart)
            }
            else -> {
                p1 as Float
                return !state.directions.contains(SwipeDirection.StartToEnd)
            }
        }
    }
}
