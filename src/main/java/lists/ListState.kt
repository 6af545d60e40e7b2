package lists

/** The scroll state of a lazy list, as the lowered lists and scrollers name it. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState
