package app.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/** An entry's destination (NavBackStackEntry's `b` in the lowered files). */
internal val NavBackStackEntry.b: NavDestination get() = destination

/** A destination's navigator name (`a_4` in the lowered files). */
internal val NavDestination.a_4: String? get() = navigatorName
