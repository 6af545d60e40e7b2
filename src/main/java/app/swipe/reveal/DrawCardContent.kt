package app.swipe.reveal

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import app.shared.util.AppUtils

/**
 * The swipe-to-reveal card (as P7.c_2 draws the basket row's): [card] (handed [cardShape]) slides along [state]'s
 * anchors when [enabled] ([reverseDirection] flips the drag); behind it the start panel ([startContent] on
 * [startColor]) and the end panel ([endContent] on [endColor]), each for the directions the state allows. The panels
 * show at full alpha, so [alphaEasing] is not read.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppUtils.drawCardContent(
    modifier: Modifier,
    enabled: Boolean,
    reverseDirection: Boolean,
    cardShape: RoundedCornerShape,
    @Suppress("UNUSED_PARAMETER") alphaEasing: Easing,
    startColor: Long,
    endColor: Long,
    state: RevealState,
    startContent: @Composable BoxScope.() -> Unit,
    endContent: @Composable BoxScope.() -> Unit,
    card: ComposableLambda,
) {
    Box(modifier) {
        Box(Modifier.matchParentSize()) {
            RevealContentLambda(1f, state, Color(startColor.toULong()), startContent, Color(endColor.toULong()), endContent, N.C_2)
        }
        Box(
            Modifier.offset { RevealAnchorsLambda(state, 1).invoke(this) as IntOffset }
                .anchoredDraggable(state.anchoredDraggableState, reverseDirection, Orientation.Horizontal, enabled)
                .clip(cardShape),
        ) {
            card.invoke(cardShape, currentComposer, 0)
        }
    }
}
