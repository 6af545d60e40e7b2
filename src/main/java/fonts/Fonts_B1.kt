@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fonts

import androidx.compose.ui.text.font.FontWeight

/** Font weights as the typeface span pass names them. */
object FontWeightValue {
    @JvmField val normal: FontWeight = FontWeight.Normal
}
