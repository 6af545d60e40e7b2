package W

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import k0.Lowered

/** Foundation's clickable text. */
object X_2 {
    private val clickableText = Lowered("androidx.compose.foundation.text.ClickableTextKt", "ClickableText-4YKlhWE")

    /**
     * ClickableText(text, style = style, onClick = onClick): modifier, softWrap, overflow, maxLines and
     * onTextLayout stay at their defaults (the arguments passed for them are placeholders).
     */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle, softWrap: Boolean, overflow: Int, maxLines: Int,
        onTextLayout: Function1<*, *>?, onClick: Function1<*, *>, composer: Composer, changed: Int
    ) {
        clickableText(text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick, composer, changed, 0x7a)
    }
}
