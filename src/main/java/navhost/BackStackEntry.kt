package navhost

/** A back stack entry of the nav host (navigation's NavBackStackEntry). */
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
