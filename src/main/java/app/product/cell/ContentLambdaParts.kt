package app.product.cell

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import app.navigation3.NavigationUtils

/** width(dp) with a whole-dp width, as a separator theme gives it. */
fun c_2.r(modifier: Modifier, width: Int): Modifier = r(modifier, width.toFloat())

/** navigation-compose's LocalOwnersProvider under the name this file calls it: the hub's lowered ProvideEntryOwners. */
fun NavigationUtils.Companion.provideOwners(
    entry: NavBackStackEntry, holder: SaveableStateHolder, content: ComposableLambda, composer: Composer, changed: Int,
) = NavigationUtils.ProvideEntryOwners(entry, holder, content, composer, changed)
