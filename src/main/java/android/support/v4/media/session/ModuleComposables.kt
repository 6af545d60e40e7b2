package android.support.v4.media.session

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation's destination helpers as the nav host's lowered parts call them. */
object ModuleComposables {
    /** The destination and each graph that holds it, innermost first. */
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
