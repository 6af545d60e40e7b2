@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.ui.text.style.TextForegroundStyle

/** A text's foreground style (compose keeps its type internal, so it travels as Any). */
typealias n_2 = Any

/** Foreground style values: [a] the unspecified one. */
object l {
    @JvmField val a: Any = TextForegroundStyle.Unspecified
}
