package E9

/** maps-compose's marker state, as the lowered store map names it. */
typealias l0_2 = com.google.maps.android.compose.MarkerState
