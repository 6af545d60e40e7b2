package backstack

/** A navigation back stack entry under the name the lowered nav host uses. */
typealias StackEntry = androidx.navigation.NavBackStackEntry
