package app.brands.compose

import O.y_2 as PlpComposables
import kj.D_2

class SourceRefreshCoroutine(
    private val source: PlpComposables,
    private val limit: Int,
) : suspend (D_2) -> Unit {
    /**
     * The payload is ignored; only the stored limit reaches scrollToItem.
     */
    override suspend fun invoke(payload: D_2) {
        source.scrollToItem(limit)
    }
}
