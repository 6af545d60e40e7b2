package P5

import android.text.SpannableString
import app.ui.fragments.FilterState
import app.ui.util.toStyledSpannable

/** The views' styled-text helper: app.ui.util.toStyledSpannable under the name the tab bar calls. */
object ComposeUtils {
    fun buildStyledText(
        text: String,
        textSize: Int?,
        textColor: Int,
        fontName: String?,
        typefaces: FilterState,
    ): SpannableString = text.toStyledSpannable(textSize, textColor, fontName, typefaces)
}
