package app.popup

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.callComposable

/** The popup's layouts, as the lowered code calls them. */
object PopupLayouts {
    /** The popup's stack: each child at the top start corner, the stack as large as its largest child. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Stack(modifier: Modifier, content: Any, composer: Composer, changed: Int) = callComposable(composer, 0) {
        Box(modifier) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    }
}
