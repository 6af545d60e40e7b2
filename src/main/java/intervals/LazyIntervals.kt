@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package intervals

import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

/** An interval of a lazy layout's content (its start, size and item content with the key function). */
typealias Interval = IntervalList.Interval<out LazyLayoutIntervalContent.Interval>

/** The key that a lazy layout gives an item whose content names none: built from its global index. */
fun DefaultLazyKey(index: Int): Any = getDefaultLazyLayoutKey(index)
