package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** A lazy list's content scope, with the items call in the static form the lowered code makes. */
interface ItemListScope : LazyListScope {
    companion object {
        /**
         * Adds [count] items to [scope], each drawn by the lowered item content [content] (a (scope, index,
         * composer, changed) function); [key] may be null ([mask] is the lowered call's default bits).
         */
        @JvmStatic
        fun items(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, content: Any, mask: Int) {
            @Suppress("UNCHECKED_CAST")
            scope.items(count, key, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}
