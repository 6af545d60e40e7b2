package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A lazy column's list scope, as the lowered item builders (AccountDetailsLazyContent) fill it. */
class LazyColumnScope(val scope: LazyListScope) {
    companion object {
        /** Adds one item without key or content type that shows [content] (a lazy item's Function3). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItem(column: LazyColumnScope, content: Any) =
            column.scope.item { (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }
    }
}
