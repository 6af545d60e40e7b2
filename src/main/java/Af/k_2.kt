package Af

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import instagram.feed.FeedItemContent
import app.filters.FilterGroupState
import app.filters.FilterItem

/**
 * A lazy list's content picked by kind. Kind 26: the Instagram feed's posts, one item a loaded post
 * (first: the paged posts, null before the first page; second: the feed fragment).
 */
class k_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            26 -> O.items(
                scope, (first as LazyPagingItems<*>?)?.itemCount ?: 0, null,
                s0.a_2(-1546310395, FeedItemContent(second, first), true), 2,
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** A tap on an active filter value: the value and the group that holds it go to [callback]. */
@Suppress("UNCHECKED_CAST")
fun k_2(callback: Function2<*, *, *>, groups: List<FilterGroupState>): (Any?) -> Unit = { value ->
    val group = groups.firstOrNull { value in it.items }
    if (group != null) (callback as (FilterGroupState, FilterItem) -> Any?).invoke(group, value as FilterItem)
}
