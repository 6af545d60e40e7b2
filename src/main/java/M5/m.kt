package M5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextRange
import k0.Lowered

/** Scroll, alpha and text-range helpers the lowered code calls. */
object m {
    private val rememberScrollState = Lowered("androidx.compose.foundation.ScrollKt", "rememberScrollState")

    /** rememberScrollState(initial), the initial value flagged in defaults left at 0. */
    @JvmStatic
    fun K(initial: Int, composer: Composer, changed: Int, defaults: Int): ScrollState =
        rememberScrollState(initial, composer, changed, defaults) as ScrollState

    /** verticalScroll(state, enabled), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun N(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)

    /** horizontalScroll(state). */
    @JvmStatic
    fun G(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    /** alpha(alpha). */
    @JvmStatic
    fun m(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** TextRange(start, end), packed. */
    @JvmStatic
    fun h(start: Int, end: Int): Long =
        TextRange(start, end).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }
}
