@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package Q

/** The lazy layout's item provider, as the lowered files name it. */
typealias y_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
