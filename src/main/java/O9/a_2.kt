package O9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import runtime.callComposable

/** navigation-compose's owners provider as the lowered dialog host calls it. */
object a_2 {
    /** Runs [content] with [entry] as the local lifecycle, view-model store and saved-state owner. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            entry.LocalOwnersProvider(holder, content as @androidx.compose.runtime.Composable () -> Unit)
        }
}
