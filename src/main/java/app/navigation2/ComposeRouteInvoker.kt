/*
 * Holds a navigation controller, a NavGraph, a modifier, an alignment and four one-argument
 * callbacks, and when invoked inside composition hands them all to AppUtils.renderNavHost.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import app.navigation.NavGraph
import app.shared.util.AppUtils

class ComposeRouteInvoker(
    private val navigator: NavHostController,
    private val backStackEntry: NavGraph,
    private val modifier: Modifier,
    private val state: Alignment,
    private val onFirst: Function1<Any?, Any?>,
    private val onSecond: Function1<Any?, Any?>,
    private val onThird: Function1<Any?, Any?>,
    private val onFourth: Function1<Any?, Any?>
) {
    @Composable
    operator fun invoke() {
        // Every held value goes to the parameter of the same name; the class only keeps them
        // between construction and composition.
        AppUtils.renderNavHost(
            navigator = navigator,
            backStackEntry = backStackEntry,
            modifier = modifier,
            state = state,
            onFirst = onFirst,
            onSecond = onSecond,
            onThird = onThird,
            onFourth = onFourth
        )
    }
}
