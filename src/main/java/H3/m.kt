package H3

/** A navigation back stack entry, as the lowered files name it. */
typealias m = androidx.navigation.NavBackStackEntry
