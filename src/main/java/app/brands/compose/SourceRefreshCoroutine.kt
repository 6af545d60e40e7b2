package app.brands.compose

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope


class SourceRefreshCoroutine(
    private val source: LazyListState,
    private val limit: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The payload is ignored; only the stored limit reaches scrollToItem.
     */
    override suspend fun invoke(payload: CoroutineScope) {
        source.scrollToItem(limit)
    }
}
