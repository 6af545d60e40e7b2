package graphs

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** A graph's start destination, followed through nested graphs (navigation's NavGraph.findStartDestination). */
object GraphHelpers {
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
