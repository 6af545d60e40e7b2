@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

/** The lazy list's item provider: foundation's LazyLayoutItemProvider, which draws the item at an index. */
typealias ListItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
