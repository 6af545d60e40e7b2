/*
 * Renders optional text in one of four ways chosen by kind. Kinds 0 and 1 show it as full-width
 * regular black LabelText at sizes 16 and 14, drawing an empty string when the text is null. Kind
 * 2 passes the text to b0.q3_2.b together with an f1.J_2 value built around FontWeight.k. Any
 * higher kind makes the same call without that value. Both of those kinds draw nothing at all for
 * null text.
 */
package app.shop.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import k1.k
import androidx.compose.ui.text.font.FontWeight

public class TextContent(private val text: String?, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The composable is called with 0 rather than the incoming changed value, so these
                // two branches never reuse the caller's flags.
                runtime.callComposable(composer, 0) { LabelText(
                    modifier = Modifier.fillMaxWidth(),
                    text = this.text.orEmpty(),
                    theme = LabelTheme(
                        textStyle = TextStyle("regular", 16, "#000000")
                    )
                ) }
            }
            1 -> {
                runtime.callComposable(composer, 0) { LabelText(
                    modifier = Modifier.fillMaxWidth(),
                    text = this.text.orEmpty(),
                    theme = LabelTheme(
                        textStyle = TextStyle("regular", 14, "#000000")
                    )
                ) }
            }
            2 -> {
                val text = this.text
                // Null text skips the call entirely instead of falling back to an empty string as
                // kinds 0 and 1 do.
                if (text != null) {
                    b0.q3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        f1.J_2(0L, 0L, FontWeight.k, null, null, 0L, null, 0, 0L, 16777211),
                        composer, 0, 1572864, 65534
                    )
                }
            }
            else -> {
                val text = this.text
                if (text != null) {
                    b0.q3_2.b(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
            }
        }
    }
}
