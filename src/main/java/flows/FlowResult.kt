package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** Each value as a success; a failure of the upstream flow becomes one last failed result instead of ending the collector. */
fun <T> Flow<T>.asResult(): Flow<Result<T>> = map { Result.success(it) }.catch { emit(Result.failure(it)) }
