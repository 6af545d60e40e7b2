@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package Q

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.ui.layout.PinnableContainer

/**
 * Foundation's pinnable lazy item for [key] in [pinnedItemList] (its class is internal there), as the hub
 * app.ui.support2.UiHelpers.PinnableItem remembers one per key; it travels as the PinnableContainer it is.
 */
fun F_2(key: Any?, pinnedItemList: LazyLayoutPinnedItemList): PinnableContainer =
    LazyLayoutPinnableItem(key, pinnedItemList)
