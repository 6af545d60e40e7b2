/*
 * Holds one PagingData and, when invoked, emits it once into the given collector.
 */
package app.blog.ui

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData

class FlowEmitLambda(val collector: PagingData<*>) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(flow: FlowCollector<Any?>) {
        flow.emit(collector)
    }

}
