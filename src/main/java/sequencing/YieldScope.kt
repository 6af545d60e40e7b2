package sequencing

/**
 * The receiver of a sequence builder's body, as the lowered view-tree walk (ui.view.util.ViewGroupCollector) calls
 * it: hands on one value, or every value of a sequence in order.
 */
interface YieldScope {
    suspend fun yieldValue(value: Any?)

    suspend fun yieldAll(values: Sequence<Any?>)
}
