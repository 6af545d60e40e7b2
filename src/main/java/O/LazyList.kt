package O

import androidx.compose.foundation.lazy.LazyListState

typealias y_2 = LazyListState

/** state.animateScrollToItem(index) with the default offset. */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.animateScrollToItem(index)
