@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.AnimatedContentTransitionScope

/** A graph of Compose destinations, which carries transitions of its own. */
internal typealias SecondaryDestination = ComposeNavGraphNavigator.ComposeNavGraph

/** A state's current value. */
fun <T> State<T>.getValue(): T = value

/** The transition's current state. */
fun <S> Transition<S>.currentValue(): S = currentState

/** The transition's target state, as a state. */
val <S> Transition<S>.valueState: State<S>
    get() = object : State<S> {
        override val value: S get() = targetState
    }

/** True while the navigator pops (the nav host then runs the pop transitions). */
val ComposeNavigator.transitionFlag: MutableState<Boolean> get() = isPop

/** The navigator whose transitions the nav host marks complete. */
fun ComposeNavigator.state(): ComposeNavigator = this

/** Marks the entry's transition complete. */
fun ComposeNavigator.finish(entry: NavBackStackEntry) = onTransitionComplete(entry)

/** The entry being entered. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.first(): NavBackStackEntry = targetState

/** The entry being left. */
fun AnimatedContentTransitionScope<NavBackStackEntry>.second(): NavBackStackEntry = initialState

/** The destination's enter transition. */
val ComposeNavigator.Destination.j get() = enterTransition

/** The destination's exit transition. */
val ComposeNavigator.Destination.k get() = exitTransition

/** The destination's pop-enter transition. */
val ComposeNavigator.Destination.l get() = popEnterTransition

/** The destination's pop-exit transition. */
val ComposeNavigator.Destination.m get() = popExitTransition
