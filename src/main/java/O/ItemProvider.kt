@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE")

package O

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/** The lazy list's item provider (private to compose-foundation 1.7.6) over its state, content, item scope and key map. */
fun h_2(state: LazyListState, content: LazyListIntervalContent, itemScope: LazyItemScopeImpl, keyIndexMap: Any): Any =
    Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
        .getDeclaredConstructor(LazyListState::class.java, LazyListIntervalContent::class.java, LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java)
        .apply { isAccessible = true }.newInstance(state, content, itemScope, keyIndexMap)
