package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.border.withBorder as themeBorder
import app.product.cell4.ProductCellConditionalModifier
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import widgets.withPadding as themePadding

/** The cell's image-size modifier, added only when [condition] holds. */
@Composable
fun Modifier.conditionalModifier(condition: Boolean, modifier: ProductCellConditionalModifier): Modifier =
    if (condition) modifier(this) else this

/** The themed background colour (none when unset). */
fun Modifier.withBackground(color: String?): Modifier = android.support.v4.media.session.b_2.o(this, color, RectangleShape)

/** The themed border (app.border.withBorder). */
fun Modifier.withBorder(style: BorderStyle?): Modifier = themeBorder(style)

/** The themed padding (widgets.withPadding). */
fun Modifier.withPadding(padding: Padding?): Modifier = themePadding(padding)

/** The cells' fallback for an unthemed variation line: white, medium text. */
fun defaultVariationLabel(): LabelTheme = LabelTheme(textStyle = TextStyle(fontStyle = "medium", fontSize = 14, textColor = "#FFFFFF"))

/** The cells' fallback for an unthemed quantity picker label: white, medium text, centred. */
fun defaultQuantityLabel(): LabelTheme =
    LabelTheme(textStyle = TextStyle(fontStyle = "medium", fontSize = 14, textColor = "#FFFFFF"), textAlignment = LabelAlignment.Center)
