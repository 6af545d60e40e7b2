package ie

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The app's two font families (a: primary, b: secondary), from its font resources (the ids
 * app.booking.FontProvider loads). A store build that bundles no such font falls back to the
 * platform font.
 */
object a_2 {
    private fun font(id: Int, weight: FontWeight, style: FontStyle = FontStyle.Normal) =
        Font(id, weight, style, FontLoadingStrategy.OptionalLocal)

    @JvmField
    val a: FontFamily = FontFamily(
        font(2131296260, FontWeight.Normal), font(2131296256, FontWeight.Bold),
        font(2131296257, FontWeight.Normal, FontStyle.Italic), font(2131296259, FontWeight.Medium),
        font(2131296258, FontWeight.Light)
    )

    @JvmField
    val b: FontFamily = FontFamily(
        font(2131296266, FontWeight.Normal), font(2131296262, FontWeight.Bold),
        font(2131296263, FontWeight.Normal, FontStyle.Italic), font(2131296265, FontWeight.Medium),
        font(2131296264, FontWeight.Light)
    )
}
