/*
 * Turns a progress value, its allowed range and a step count into progress bar semantics for
 * accessibility.
 */
package app.login.screen

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

// Publishes the progress value, clamped to its range, as progress bar semantics.
class DrawActionLambda(
    val extraFieldA: Float,
    val extraFieldB: ClosedFloatingPointRange<Float>,
    val extraFieldC: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // coerceIn clamps only the reported current value. For example, 1.4 with range 0..1 is
        // reported as 1.0, while the range and step count pass through unchanged.
        p1.progressBarRangeInfo = ProgressBarRangeInfo(
            extraFieldA.coerceIn(extraFieldB),
            extraFieldB,
            extraFieldC
        )
    }
}
