@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.ui.text.style.TextForegroundStyle

/** Foreground style values: [a] the unspecified one. */
object l {
    @JvmField val a: Any = TextForegroundStyle.Unspecified
}
