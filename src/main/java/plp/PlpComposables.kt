package plp

/** The brands list's scroll state, as the brands list's gesture coroutines name it. */
typealias PlpComposables = androidx.compose.foundation.lazy.LazyListState
