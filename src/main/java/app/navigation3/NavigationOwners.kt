package app.navigation3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import runtime.callComposable

/** navigation-compose's LocalOwnersProvider as a lowered caller names it (NavigationUtils.provideOwners). */
object NavigationOwners {
    /** Runs [content] with [entry] as the local lifecycle, view-model store and saved-state owner. */
    @JvmStatic
    fun provideOwners(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            @Suppress("UNCHECKED_CAST")
            entry.LocalOwnersProvider(holder, content as @androidx.compose.runtime.Composable () -> Unit)
        }
}
