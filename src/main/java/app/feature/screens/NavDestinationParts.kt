@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feature.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/** A dialog destination's content (navigation-compose keeps it internal). */
val DialogNavigator.Destination.j: Function3<NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>
    get() = this.content as Function3<NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>

/** A composable destination's content (navigation-compose keeps it internal). */
val ComposeNavigator.Destination.i: Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>
    get() = this.content as Function4<AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>

/** Constraints with the given minimums and no maximums (the defaults that [mask] marks). */
fun io.sentry.config.a_2.b(minWidth: Int, minHeight: Int, mask: Int): Long =
    androidx.compose.ui.unit.Constraints(minWidth = if (mask and 1 != 0) 0 else minWidth, minHeight = if (mask and 4 != 0) 0 else minHeight).value
