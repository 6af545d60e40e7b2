@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package P

/** Foundation's lazy grid span layout (its lines' first items and spans) and measured line provider, under the names the lowered grid prefetch uses. */
internal typealias x_2 = androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
internal typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
