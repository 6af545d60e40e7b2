@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package R

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.runtime.Composable

// compose-foundation 1.7.6's staggered grid interval content (internal) under the name the lowered files give it, and
// an item provider for the stand-in state x_2 (the library's own provider takes the real state).

typealias d_2 = LazyStaggeredGridIntervalContent

/** The staggered grid's item provider: items, keys and content types of [content], keys looked up in [keyIndexMap]. */
fun e_2(state: x_2, content: Any, keyIndexMap: Any): Any =
    StaggeredItemProvider(content as LazyStaggeredGridIntervalContent, keyIndexMap as LazyLayoutKeyIndexMap)

private class StaggeredItemProvider(
    val content: LazyStaggeredGridIntervalContent,
    val keyIndexMap: LazyLayoutKeyIndexMap,
) : LazyLayoutItemProvider {
    override val itemCount: Int get() = content.itemCount

    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: content.getKey(index)

    override fun getIndex(key: Any): Int = keyIndexMap.getIndex(key)

    override fun getContentType(index: Int): Any? = content.getContentType(index)

    @Composable
    override fun Item(index: Int, key: Any) {
        val interval = content.intervals[index]
        interval.value.item.invoke(LazyStaggeredGridItemScopeImpl, index - interval.startIndex)
    }
}
