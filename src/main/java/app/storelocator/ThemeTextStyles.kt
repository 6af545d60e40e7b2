package app.storelocator

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import common.parseColorOrDefault
import java.util.Locale
import productcell.style.ResourceProvider
import com.dorravex.model.theme.base.TextStyle as ThemeTextStyle

/** A theme text style as Compose draws it: colour with its opacity, size, weight and slant. */
fun ThemeTextStyle.toTextStyle(): TextStyle {
    val style = fontStyle.lowercase(Locale.ROOT)
    return TextStyle(
        color = Color(parseColorOrDefault(-16777216, textColor ?: "#000000")).copy(alpha = opacity ?: 1f),
        fontSize = fontSize.sp,
        fontWeight = when {
            "semibold" in style -> FontWeight.SemiBold
            "bold" in style -> FontWeight.Bold
            "medium" in style -> FontWeight.Medium
            "light" in style -> FontWeight.Light
            else -> FontWeight.Normal
        },
        fontStyle = if ("italic" in style) FontStyle.Italic else FontStyle.Normal,
    )
}

/** The store's image: the provider's store logo (its login logo), null when the app has none. */
@Composable
fun ResourceProvider.storeImagePainter(): Painter? = promoStyle()
