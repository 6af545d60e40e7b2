@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazylist

// The lazy list's interval content and measured item (compose-foundation 1.7.6) under the names the lowered
// lists use.

internal typealias ListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
internal typealias MeasuredItem = androidx.compose.foundation.lazy.LazyListMeasuredItem

/** LazyListScope.items/item as the lowered lists call them, with composable lambdas. */
object ListScope_ {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun items(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: Function1<*, *>?, content: androidx.compose.runtime.internal.ComposableLambda, defaults: Int) =
        O.items(scope, count, key as ((Int) -> Any)?, content, defaults)

    @JvmStatic
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: androidx.compose.runtime.internal.ComposableLambda) = O.item(scope, content)
}
