@file:Suppress("OPT_IN_USAGE_ERROR")

package Q

/** A lazy layout's interval of items (foundation's IntervalList.Interval), as the lowered files name it. */
typealias g_2 = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>
