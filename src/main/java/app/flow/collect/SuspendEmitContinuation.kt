package app.flow.collect

import app.api.response.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given [source] to this collector.
 */
internal suspend inline fun FlowCollector<ApiResult<*>>.emitSource(source: ApiResult<*>) {
    // Suspends until the collector has handled source, as Flow emit does.
    emit(source)
}
