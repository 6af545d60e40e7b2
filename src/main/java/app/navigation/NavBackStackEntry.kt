package app.navigation

/** The nav host's controller, as the navigation helpers (ComposeRouteInvoker, RttConfig) name it. */
typealias NavBackStackEntry = androidx.navigation.NavHostController

/** A navigation graph, as the navigation helpers name it. */
typealias NavGraph = androidx.navigation.NavGraph

/** Back from the nav host: pops the top entry (what NavHostLambda runs for the back gesture). */
fun NavBackStackEntry.refresh() {
    popBackStack()
}
