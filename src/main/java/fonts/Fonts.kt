@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

val FontWeight.Companion.defaultWeight: FontWeight get() = Normal

val FontWeight.weightValue: Int get() = weight

object FontStyleUtil {
    fun sameStyle(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}

/** Creates platform typefaces for a generic family or the default one. */
interface TypefaceCreator {
    fun typefaceFor(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface

    fun defaultTypeface(weight: FontWeight, style: Int): Typeface
}

/** Font weights as the typeface span pass names them. */
object FontWeightValue {
    @JvmField val normal: FontWeight = FontWeight.Normal
}
