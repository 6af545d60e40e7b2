package H3

/** A navigation back stack entry, as the lowered code names it. */
typealias m = androidx.navigation.NavBackStackEntry
