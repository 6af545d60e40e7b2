@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package S

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState

// compose-foundation 1.7.6's pager interval content and item provider (internal) under the names the lowered files give them.

typealias u_2 = PagerLayoutIntervalContent

/** The pager's item provider over its interval content and the key map of the nearest pages. */
@Suppress("UNCHECKED_CAST")
fun v_2(state: PagerState, content: Any, keyIndexMap: Any): Any =
    PagerLazyLayoutItemProvider(state, content as LazyLayoutIntervalContent<PagerIntervalContent>, keyIndexMap as LazyLayoutKeyIndexMap)
