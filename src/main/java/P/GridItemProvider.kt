@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package P

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

// compose-foundation 1.7.6's lazy grid state and its item provider (internal to the library) under the names the lowered files give them.

typealias i_2 = LazyGridIntervalContent

/** The grid's item provider over its interval content and the key map of the nearest items. */
fun j_2(state: LazyGridState, content: Any, keyIndexMap: Any): Any =
    LazyGridItemProviderImpl(state, content as LazyGridIntervalContent, keyIndexMap as LazyLayoutKeyIndexMap)
