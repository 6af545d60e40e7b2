@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.text.input.TransformedText

/** A text field's scroll position (`a(...)` is update, `a` its offset state), as the lowered scroll names it. */
internal typealias B0_2 = TextFieldScrollerPosition

/** A text field's layout result holder (its `a` is the layout result). */
internal typealias D0_2 = TextLayoutResultProxy

/**
 * The single-line text field's horizontal scroll modifier (the library's class is package-private): the scroll
 * position [a], the cursor offset [b], the transformed text [c] and the layout result's provider [d].
 */
internal class S_2(
    @JvmField val a: TextFieldScrollerPosition,
    @JvmField val b: Int,
    @JvmField val c: TransformedText,
    @JvmField val d: () -> TextLayoutResultProxy?,
)

/** The multi-line text field's vertical scroll modifier, the same parts as [S_2]. */
internal class O0_2(
    @JvmField val a: TextFieldScrollerPosition,
    @JvmField val b: Int,
    @JvmField val c: TransformedText,
    @JvmField val d: () -> TextLayoutResultProxy?,
)
