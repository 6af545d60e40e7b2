package drawer

/** The home pager's state under the name the lowered link handler uses (the home pager hands it its pager state). */
typealias PanelState = androidx.compose.foundation.pager.PagerState
