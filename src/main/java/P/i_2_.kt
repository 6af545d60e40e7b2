package P

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The lazy grid scope's calls in the static form the lowered grids call on `P.i_2` (the grid's interval content). */
object i_2_ {
    /** scope.item(key, content); defaults bit 0x1 leaves the key at its default (none). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun O0(scope: LazyGridScope, key: Any?, content: ComposableLambda, defaults: Int) {
        scope.item(if ((defaults and 1) != 0) null else key, content = gridItemContent<@Composable LazyGridItemScope.() -> Unit>(content))
    }
}

/* A composable lambda is Function2..Function21 at once; a generic cast checks only the interface. */
@Suppress("UNCHECKED_CAST")
private fun <T> gridItemContent(value: Any): T = value as T
