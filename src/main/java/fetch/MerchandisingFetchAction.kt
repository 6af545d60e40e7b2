package fetch

import io.sentry.g1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The merchandising session's fetch, run on the IO dispatcher. */
class MerchandisingFetchAction(private val repository: g1_2, private val continuation: Any?) : suspend (CoroutineScope) -> Flow<String> {
    override suspend fun invoke(scope: CoroutineScope): Flow<String> = repository.fetchMerchandisingSession()
}
