@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package Cj

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** compose-foundation's key map of the items in [nearestRange] of a lazy layout's [content]. */
fun p_2(nearestRange: IntRange, content: Any): Any = NearestRangeKeyIndexMap(nearestRange, content as LazyLayoutIntervalContent<*>)
