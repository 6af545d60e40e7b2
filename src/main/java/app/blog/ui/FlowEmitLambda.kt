package app.blog.ui

import J3.O0_2
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda(val collector: O0_2<*>) :
    suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(flow: FlowCollector<Any?>) {
        // Emits exactly one fixed value, then the flow completes.
        flow.emit(collector)
    }

}
