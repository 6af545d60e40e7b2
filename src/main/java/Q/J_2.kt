package Q

/** A lazy layout's prefetch state. */
typealias J_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
