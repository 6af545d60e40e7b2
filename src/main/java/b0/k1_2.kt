@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import runtime.callComposable

/** Material's dropdown menu parts, as the lowered menus call them. */
object k1_2 {
    /** The menu's popup body: [content] in a scrolling card that scales and fades in and out with [expandedStates]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        expandedStates: MutableTransitionState<Boolean>,
        transformOriginState: MutableState<*>,
        scrollState: ScrollState,
        modifier: Modifier,
        content: Any,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        DropdownMenuContent(
            expandedStates, transformOriginState as MutableState<TransformOrigin>, scrollState, modifier,
            content as @androidx.compose.runtime.Composable ColumnScope.() -> Unit,
        )
    }
}
