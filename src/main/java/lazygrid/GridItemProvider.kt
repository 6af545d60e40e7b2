@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazygrid

/** The lazy grid's item provider: foundation's LazyLayoutItemProvider, which draws the item at an index. */
typealias GridItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
