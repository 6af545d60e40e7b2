@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package X4

/** The lazy layouts' beyond-bounds intervals (foundation's internal). */
typealias d_2 = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
