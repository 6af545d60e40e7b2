@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package Q

/** The lazy layout's list of pinned items, as the lowered pinnable item takes it. */
typealias G_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
