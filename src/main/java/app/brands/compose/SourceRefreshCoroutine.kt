package app.brands.compose

import plp.PlpComposables
import kj.D_2

class SourceRefreshCoroutine(
    private val source: PlpComposables,
    private val limit: Int,
) : suspend (D_2) -> Unit {
    /**
     * The payload is ignored; only the stored limit reaches scrollTo.
     */
    override suspend fun invoke(payload: D_2) {
        source.scrollTo(limit)
    }
}
