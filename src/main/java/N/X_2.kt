/*
 * Forwards lowered FlowRow calls. b takes its arguments in the lowered order and runs FlowRow
 * inside callComposable with the given composer. It then passes the FlowRow's scope to the untyped
 * content lambda.
 */
package N

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** FlowRow as the lowered code calls it (flags first, then the arrangements, the row limit, the modifier and the content). */
object X_2 {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun b(
        changed0: Int,
        changed1: Int,
        changed: Int,
        defaults: Int,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        maxItemsInEachRow: Int?,
        composer: Composer,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
    ) = callComposable(composer, 0) {
        // A null row limit becomes Int.MAX_VALUE, so each row takes as many items as fit its
        // width.
        FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow ?: Int.MAX_VALUE) {
            // The content arrives untyped, so it is cast and invoked as a composable FlowRowScope
            // lambda with the current composer and a changed mask of 0.
            @Suppress("UNCHECKED_CAST")
            (content as Function3<FlowRowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
