@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package J3

/** Paging's page event (an insert, drop or load-state change), as the lowered collectors name it. */
typealias Y_2 = androidx.paging.PageEvent<*>

/** Paging's combined load states, as the lowered collectors name them. */
typealias o_2 = androidx.paging.CombinedLoadStates

/** Paging's simple channel-flow producer scope, whose channel the page events go to. */
typealias q1_2 = androidx.paging.SimpleProducerScopeImpl<Any?>
