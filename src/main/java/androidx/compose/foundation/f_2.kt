package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The factory of a scroll modifier as a composed modifier hands it on: the modifier scrolled by [state],
 * vertically or horizontally, reversed or not, with the given fling behaviour (the default when null).
 */
class f_2(
    private val state: ScrollState,
    private val reverseScrolling: Boolean,
    private val flingBehavior: FlingBehavior?,
    private val isScrollable: Boolean,
    private val isVertical: Boolean,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (isVertical) {
            modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        } else {
            modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
        }
}
