package lazygrid

/** LazyGridScope.items as the lowered grid calls it: [count] items drawn by a composable lambda. */
object GridScope_ {
    @JvmStatic
    fun items(scope: androidx.compose.foundation.lazy.grid.LazyGridScope, count: Int, content: androidx.compose.runtime.internal.ComposableLambda) =
        scope.items(count, itemContent = erased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.grid.LazyGridItemScope.(Int) -> Unit>(content))
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
