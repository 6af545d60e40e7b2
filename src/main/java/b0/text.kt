package b0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import k0.Lowered

/** Material Text, with colours and text units packed. */
object q3_2 {
    private val text = Lowered("androidx.compose.material.TextKt", "Text--4IGK_g", String::class.java)

    /** Text(text, modifier, color, fontSize, ..., minLines, onTextLayout, style), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        this.text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
        )
    }
}

/** Material IconButton. */
object a1_2 {
    private val iconButton = Lowered("androidx.compose.material.IconButtonKt", "IconButton", Function0::class.java)

    /** IconButton(onClick, modifier, enabled, interactionSource, content), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)
    }
}

/** Material CircularProgressIndicator. */
object R1_2 {
    private val indicator = Lowered("androidx.compose.material.ProgressIndicatorKt", "CircularProgressIndicator-LxG7B9w")

    /** CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, defaults: Int
    ) {
        indicator(modifier, color, strokeWidth, backgroundColor, strokeCap, composer, changed, defaults)
    }
}
