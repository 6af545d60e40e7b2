package fetch

import io.sentry.g1_2
import kotlinx.coroutines.CoroutineScope
import results.FetchResult

/** The merchandising session's fetch, run on the IO dispatcher. */
class MerchandisingFetchAction(private val repository: g1_2, private val continuation: Any?) : suspend (CoroutineScope) -> FetchResult {
    override suspend fun invoke(scope: CoroutineScope): FetchResult = repository.fetchMerchandisingSession()
}
