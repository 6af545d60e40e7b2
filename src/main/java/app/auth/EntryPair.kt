package app.auth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry

/** The nav host's AnimatedContent scope: the pair of back stack entries it moves between. */
typealias EntryPair = AnimatedContentTransitionScope<NavBackStackEntry>

/** The segment of the nav host's transition that its transition callbacks get. */
typealias LayoutEntry = Transition.Segment<NavBackStackEntry>
