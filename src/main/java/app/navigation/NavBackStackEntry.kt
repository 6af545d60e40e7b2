package app.navigation

/** A navigation graph, as the navigation helpers name it. */
typealias NavGraph = androidx.navigation.NavGraph

/** Back from the nav host: pops the top entry (what NavHostLambda runs for the back gesture). */
fun androidx.navigation.NavHostController.refresh() {
    popBackStack()
}
