package O

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope

/** state.animateScrollToItem(index) with the default offset. */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.animateScrollToItem(index)

/** scope.item(content) with the default key and content type (LazyListScope.a in the lowered files). */
@Suppress("UNCHECKED_CAST")
fun item(scope: androidx.compose.foundation.lazy.LazyListScope, content: androidx.compose.runtime.internal.ComposableLambda) =
    scope.item(null, null, erased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit>(content))

/** scope.items(count, key, itemContent) (LazyListScope.b in the lowered files); defaults bit 0x2 leaves the key at its default. */
@Suppress("UNCHECKED_CAST")
fun items(
    scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: ((Int) -> Any)?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda, defaults: Int
) = scope.items(
    count, if ((defaults and 2) != 0) null else key,
    itemContent = erased<@androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit>(itemContent)
)

/* A composable lambda is Function2..Function21 at once, so an `as` cast to one function type fails Kotlin's arity check
   (it reports arity 2); a generic cast only checks the interface. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
