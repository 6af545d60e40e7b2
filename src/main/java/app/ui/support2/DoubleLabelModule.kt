/*
 * Draws a full-width row of up to two loyalty points labels taken from the module's VDoubleLabel
 * attributes. The first label is drawn before the second, each only when present and each with its
 * own padding. The row's modifier is built from the label's height, its background colour and a
 * rectangle shape.
 */
package app.ui.support2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VDoubleLabel
import fonts.Typefaces
import layouts.LoyaltyPointsLabel
import modifiers.conditional
import modifiers.themePadding

@Composable
fun DoubleLabelModule(
    moduleConfig: ModuleConfig,
    typefaces: Typefaces
) {
    // The cast throws ClassCastException for any other attribute type. Height and padding
    // apply only when set.
    val label = moduleConfig.newAttributes as VDoubleLabel
    Row(
        modifier = android.support.v4.media.session.b_2.o(
            Modifier
                .fillMaxWidth()
                .conditional(label.height != null, null) { label.height?.let { height(it.dp) } ?: this },
            label.backgroundColor,
            RectangleShape
        )
    ) {
        // When the first label is null, nothing holds its place, so the second label moves to the
        // start of the row.
        val firstLabel = label.firstLabel
        if (firstLabel != null) {
            LoyaltyPointsLabel(
                Modifier.conditional(firstLabel.padding != null, null) {
                    firstLabel.padding?.let { themePadding(it) } ?: this
                },
                firstLabel,
                typefaces,
                null
            )
        }
        // The second label is handled the same way, and both labels being null leaves an empty row
        // that still fills the width.
        val secondLabel = label.secondLabel
        if (secondLabel != null) {
            LoyaltyPointsLabel(
                Modifier.conditional(secondLabel.padding != null, null) {
                    secondLabel.padding?.let { themePadding(it) } ?: this
                },
                secondLabel,
                typefaces,
                null
            )
        }
    }
}
