package android.support.v4.media.session

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** A destination's chain of parents (navigation's NavDestination.hierarchy), under the R8 name the lowered code calls. */
object DestinationHierarchy {
    @JvmStatic
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
