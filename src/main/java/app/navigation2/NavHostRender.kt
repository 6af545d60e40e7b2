/*
 * Renders navigation-compose's NavHost over a graph that is already built, casting the four
 * untyped callbacks to the transition lambdas it expects: the first and third to Enter, the second
 * and fourth to Exit. Each callback must return the matching transition type, because the casts
 * only check that it is a one-argument function.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import app.navigation.NavGraph
import app.shared.util.AppUtils

/**
 * A lambda with a receiver is a one-argument function at runtime, so a Function1 callback can
 * stand in for it.
 */
private typealias Enter = AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> EnterTransition
private typealias Exit = AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>.() -> ExitTransition

/**
 * The nav host over a built graph (what ComposeRouteInvoker renders): the four callbacks are its enter, exit,
 * pop-enter and pop-exit transitions.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
@Composable
fun AppUtils.renderNavHost(
    navigator: NavHostController,
    backStackEntry: NavGraph,
    modifier: Modifier,
    state: Alignment,
    onFirst: Function1<Any?, Any?>,
    onSecond: Function1<Any?, Any?>,
    onThird: Function1<Any?, Any?>,
    onFourth: Function1<Any?, Any?>,
) = NavHost(
    navigator, backStackEntry, modifier, state,
    onFirst as Enter, onSecond as Exit, onThird as Enter, onFourth as Exit,
)
