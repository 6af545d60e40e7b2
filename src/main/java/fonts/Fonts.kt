@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package fonts

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/** Compose's font types under the names the platform-typeface helpers use. */
typealias TextFontWeight = FontWeight

typealias NamedFontFamily = GenericFontFamily

val FontWeight.Companion.defaultWeight: FontWeight get() = Normal

val FontWeight.weightValue: Int get() = weight

object FontStyleUtil {
    fun sameStyle(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}

/** Creates platform typefaces for a generic family or the default one. */
interface TypefaceCreator {
    fun typefaceFor(family: NamedFontFamily, weight: TextFontWeight, style: Int): Typeface

    fun defaultTypeface(weight: TextFontWeight, style: Int): Typeface
}

/** The font family resolver that a paragraph resolves its spans' typefaces with. */
typealias FamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver

/** A resolved typeface that no longer changes (compose's TypefaceResult.Immutable). */
typealias ImmutableResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** Font weights as the typeface span pass names them. */
object FontWeightValue {
    @JvmField val normal: FontWeight = FontWeight.Normal
}
