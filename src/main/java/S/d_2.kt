package S

/** The pager state as the lowered pager code names it. */
typealias d_2 = androidx.compose.foundation.pager.PagerState
