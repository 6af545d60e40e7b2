@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * The core text field's measure policy as a named class (foundation 1.7.6 holds it as an anonymous object):
 * lays the text out in the given constraints, hands a new layout to the state and to onTextLayout, tells the
 * input session where the focused text now is, keeps minHeight (px) as the single-line field's minimum height,
 * and reports the text's first and last baselines.
 */
internal class TextFieldMeasurePolicy(
    private val state: LegacyTextFieldState,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val value: TextFieldValue,
    private val offsetMapping: OffsetMapping,
    private val density: Density,
    private val minHeight: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val prevResult = Snapshot.withoutReadObservation { state.layoutResult }?.value
        val (width, height, result) = TextFieldDelegate.layout(state.textDelegate, constraints, layoutDirection, prevResult)
        if (prevResult != result) {
            state.layoutResult = TextLayoutResultProxy(result)
            onTextLayout(result)
            val session = state.inputSession
            val coordinates = state.layoutCoordinates
            if (state.hasFocus && session != null && coordinates != null) {
                TextFieldDelegate.notifyFocusedRect(
                    value, state.textDelegate, result, coordinates,
                    session, state.hasFocus, offsetMapping,
                )
            }
        }
        state.minHeightForSingleLineField = with(density) { minHeight.toDp() }
        return layout(
            width,
            height,
            mapOf(FirstBaseline to result.firstBaseline.roundToInt(), LastBaseline to result.lastBaseline.roundToInt()),
        ) {}
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        state.textDelegate.layoutIntrinsics(layoutDirection)
        return state.textDelegate.maxIntrinsicWidth
    }
}
