/*
 * Holds three shared instances of one Function3 whose integer kind, fixed by the private
 * constructor, picks what an invocation does. Kinds 0 and 1 draw a fixed string resource as
 * size-14 regular black text through the composer and return Unit. Kind 1 uses LabelText stretched
 * to full width, while kind 0 uses TextBlock. Kind 2 ignores the composer, treats the first
 * argument as a Modifier and returns it sized to 55 dp. Instances are only reachable through the
 * companion fields.
 */
package app.shop.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.LabelText
import app.ui.support.TextBlock
import app.ui.utils.stringResource
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle

public class ButtonLabelLambda private constructor(private val kind: Int) : Function3<Any, Composer, Int, Any> {
    override fun invoke(p1: Any, p2: Composer, p3: Int): Any {
        when (kind) {
            0 -> {
                runtime.callComposable(p2, 0) { TextBlock(
                    text = stringResource(2131951749),
                    theme = LabelTheme(
                        textStyle = TextStyle("regular", 14, "#000000")
                    )
                ) }
                return Unit
            }
            1 -> {
                runtime.callComposable(p2, 0) { LabelText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(2131953227),
                    theme = LabelTheme(
                        textStyle = TextStyle("regular", 14, "#000000")
                    )
                ) }
                return Unit
            }
            else -> {
                // The cast throws ClassCastException if the kind-2 instance is invoked with
                // anything but a Modifier; kinds 0 and 1 never read the first argument.
                val modifier: Modifier = p1 as Modifier
                return modifier.size(55.dp)
            }
        }
    }

    companion object {
        @JvmField
        val TextButtonLabel: ButtonLabelLambda = ButtonLabelLambda(0)
        @JvmField
        val TextButtonLabelAlt: ButtonLabelLambda = ButtonLabelLambda(1)
        @JvmField
        val ConditionalModifier: ButtonLabelLambda = ButtonLabelLambda(2)
    }
}
