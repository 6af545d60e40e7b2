@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package staggeredgrid

/** The lazy staggered grid's item provider: foundation's LazyLayoutItemProvider, which draws the item at an index. */
typealias StaggeredGridItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
