/*
 * Draws the coloured panels that sit behind a swipeable row. A full-size box, with revealWidth
 * passed to withAlpha, holds a start panel and an end panel, each shown only when its swipe
 * direction is allowed.
 */
package app.swipe.reveal

import N.C_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.util.withAlpha

@Composable
fun RevealContentLambda(
    revealWidth: Float,
    state: RevealState,
    startColor: Color,
    startContent: @Composable BoxScope.() -> Unit,
    endColor: Color,
    endContent: @Composable BoxScope.() -> Unit,
    it: C_2,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withAlpha(revealWidth),
    ) {
        // A StartToEnd swipe uncovers the start edge. So the start panel goes with that direction,
        // matching the positive FullyRevealedEnd anchor in RevealAnchorsLambda.
        val showStart =
            state.directions.contains(SwipeDirection.StartToEnd)
        val showEnd =
            state.directions.contains(SwipeDirection.EndToStart)
        if (showStart) {
            // The panel width is maxRevealDp, the same distance the anchors let the content
            // travel. A fully revealed row therefore exposes exactly this panel.
            Box(
                modifier = Modifier
                    .width(state.maxRevealDp)
                    .align(Alignment.CenterStart)
                    .fillMaxHeight(1f)
                    .background(startColor),
                content = startContent,
            )
        }
        if (showEnd) {
            // The end panel is shown for EndToStart swipes and sits on the end edge. It has the
            // same width, matching the negative FullyRevealedStart anchor.
            Box(
                modifier = Modifier
                    .width(state.maxRevealDp)
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(1f)
                    .background(
                        color = endColor,
                    ),
                content = endContent,
            )
        }
    }
}
