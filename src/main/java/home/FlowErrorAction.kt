package home

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a product list module's flow does with an error (its catch): the error is logged and the flow ends, so the
 * module keeps what it showed (kind 1 a page's list, 2 a product page's).
 */
class FlowErrorAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.e("ProductList", "Product list update failed (kind $kind)", error)
    }
}
