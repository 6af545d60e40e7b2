package J3

import kotlinx.coroutines.flow.FlowCollector

/** Kind 3: a caught failure of a one-value flow, which is logged and ends the flow with nothing more emitted. */
class k_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") arity: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        android.util.Log.w("AppSupportUtils", "flow $kind failed", error)
    }
}
