@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Q

// The lazy layouts' beyond-bounds modifier (foundation's internal) under the names the lowered code uses.
typealias q_2 = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
typealias p_2 = androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
