package callbacks

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import io.reactivex.FlowableEmitter

/**
 * Hands a storefront call's result to the stream that sent it (kind 1: a mutation): its answer's
 * data, then the end; the call's failure, or an answer with GraphQL errors and no data, as the
 * stream's error.
 */
class EmitterCallback(private val emitter: FlowableEmitter<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (GraphCallResult<Storefront.Mutation>) -> Unit {

    override fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Failure -> emitter.onError(result.error)
            is GraphCallResult.Success -> {
                val data = result.response.data
                if (data == null) {
                    emitter.onError(GraphError(result.response.errors.joinToString { it.message }))
                } else {
                    emitter.onNext(data)
                    emitter.onComplete()
                }
            }
        }
    }
}
