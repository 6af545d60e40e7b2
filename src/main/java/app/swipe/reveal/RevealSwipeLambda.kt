/*
 * A composable wrapper that hands its eleven parameters, unchanged and in declared order, to
 * AppUtils.drawCardContent and adds no logic of its own. tint holds a RoundedCornerShape and shape
 * holds an Easing. Argument order, not these names, decides what drawCardContent receives.
 */
package app.swipe.reveal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.shared.util.AppUtils
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.internal.ComposableLambda

@Composable
fun RevealSwipeLambda(
    modifier: Modifier,
    isEnabled: Boolean,
    isReversed: Boolean,
    tint: RoundedCornerShape,
    shape: Easing,
    minOffset: Long,
    maxOffset: Long,
    state: RevealState,
    startContent: @Composable BoxScope.() -> Unit,
    endContent: @Composable BoxScope.() -> Unit,
    background: ComposableLambda,
) {
    AppUtils.drawCardContent(
        modifier,
        isEnabled,
        isReversed,
        tint,
        shape,
        minOffset,
        maxOffset,
        state,
        startContent,
        endContent,
        background,
    )
}
