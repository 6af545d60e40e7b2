@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fonts

import androidx.compose.ui.text.font.FontWeight

/** The font family resolver that a paragraph resolves its spans' typefaces with. */
typealias FamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver

/** A resolved typeface that no longer changes (compose's TypefaceResult.Immutable). */
typealias ImmutableResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** Font weights as the typeface span pass names them. */
object FontWeightValue {
    @JvmField val normal: FontWeight = FontWeight.Normal
}
