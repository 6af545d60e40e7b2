package app.auth

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/** The nav host's AnimatedContent scope: the pair of back stack entries it moves between. */
typealias EntryPair = AnimatedContentTransitionScope<NavBackStackEntry>
