package app.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A lazy column's list scope, as the lowered item builders (AccountDetailsLazyContent) fill it. */
class LazyColumnScope(val scope: LazyListScope) {
    companion object {
        /**
         * Adds one item without key or content type that shows [content] (a lazy item's Function3, or a composable
         * lambda, which Kotlin's cast to a function type would take for a Function2).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addItem(column: LazyColumnScope, content: Any) = column.scope.item {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
