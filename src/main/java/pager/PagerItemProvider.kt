@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package pager

/** The lazy pager's item provider: foundation's LazyLayoutItemProvider, which draws the item at an index. */
typealias PagerItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
