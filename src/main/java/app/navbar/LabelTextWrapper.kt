/*
 * Draws a label's content inside a row: a small progress indicator while loading, otherwise the
 * text with theme-driven casing, line limit and style. Both branches build their modifier the same
 * way, handing fillMaxWidth, the fillWidth flag and a FillWidthConditional bound to this row to
 * AddToBasketButton.conditional. Theme values are read through null-safe chains, so a missing
 * theme or text style falls back to the constructor values or fixed defaults.
 */
package app.navbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextCase
import app.ui.support.parseColor
import components.AddToBasketButton
import styling.TextStyleMapper
import java.util.Locale

/**
 * Theme values win over constructor values wherever they are set: the theme's maxLine over
 * itemMaxLine, and the theme's textKerning, converted to Int, over kerning.
 */
class LabelTextWrapper(
    val showLoading: Boolean,
    val modifier: Modifier,
    val fillWidth: Boolean,
    val textTheme: LabelTheme?,
    val itemMaxLine: Int,
    val text: String,
    val kerning: Int,
    val textAlign: TextAlign?,
    val textOverflow: TextOverflow,
    val onTextLayout: ((TextLayoutResult) -> Unit)?
) : Function3<RowScope, Composer, Int, Unit> {
    /**
     * The composer is handed straight to the content lambda, cast to its two-argument function
     * form, with 1 as the changed mask; p3 is not used.
     */
    override fun invoke(rowScope: RowScope, composer: Composer, p3: Int) {
        // The body is composable source; it runs in the row through a composable lambda.
        val content: @Composable () -> Unit = {
            if (showLoading) {
                // The indicator's size in dp equals the theme font size, or 14 when unset; for
                // example, fontSize 18 gives an 18 dp indicator. Its colour comes from parseColor,
                // with black's ARGB value as the first argument and the theme text colour as the
                // second.
                Box(
                    AddToBasketButton.conditional(
                        modifier.fillMaxWidth(),
                        fillWidth,
                        null,
                        FillWidthConditional(rowScope, 0)
                    ),
                    contentAlignment = Alignment.Center,
                    content = {
                        CircularProgressIndicator(
                            modifier = Modifier.size(
                                (textTheme?.textStyle?.fontSize ?: 14).dp
                            ),
                            color = Color(
                                parseColor(
                                    Color.Black.toArgb(),
                                    textTheme?.textStyle?.textColor
                                )
                            ),
                            strokeWidth = 2.dp
                        )
                    }
                )
            } else {
                Text(
                    modifier = AddToBasketButton.conditional(
                        modifier.fillMaxWidth(),
                        fillWidth,
                        null,
                        FillWidthConditional(rowScope, 1)
                    ),
                    maxLines = textTheme?.maxLine ?: itemMaxLine,
                    text = when (textTheme?.textStyle?.textCase) {
                        // UpperCase uses the default locale but LowerCase uses Locale.ROOT, so
                        // lowering gives the same result on every device while uppercasing can
                        // differ; under a Turkish locale, for instance, 'i' becomes a dotted
                        // capital.
                        TextCase.UpperCase -> text.uppercase(Locale.getDefault())
                        TextCase.LowerCase -> text.lowercase(Locale.ROOT)
                        // Title changes only the first character, and only when it is lower case;
                        // for example, "hello world" becomes "Hello world", while "HELLO" is left
                        // unchanged.
                        TextCase.Title -> text.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                        else -> {
                            // With no recognised case, capitalise set to true uppercases the whole
                            // text rather than its first letter. False, or a missing style, leaves
                            // the text as given.
                            if (textTheme?.textStyle?.capitalise == true) text.uppercase(
                                Locale.getDefault()
                            ) else text
                        }
                    },
                    textAlign = textAlign,
                    overflow = textOverflow,
                    onTextLayout = onTextLayout,
                    style = TextStyleMapper.toComposeStyle(
                        textTheme?.textStyle,
                        textTheme?.textAlignment,
                        textTheme?.textStyle?.textKerning?.toInt() ?: kerning
                    )
                )
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

}
