/*
 * Once the transition holder's current value matches its value state, marks each entry in the
 * observed back-stack list as finished in the navigator state, then drops every map key except the
 * settled entry's id.
 */
package app.navigation2

import androidx.navigation.compose.ComposeNavigator
import androidx.compose.animation.core.Transition
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State

class NavEntryCleanup(
    private val stateHolder: Transition<*>,
    private val entries: MutableMap<Any?, Any?>,
    private val flow: State<Any?>,
    private val cache: ComposeNavigator
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val current = stateHolder.currentValue()
        val valueState = stateHolder.valueState
        // Only act once the holder has settled on its value
        if (current != valueState.getValue()) return

        val active = flow.getValue() as List<NavBackStackEntry>
        active.forEach { entry ->
            cache.state().finish(entry)
        }

        // Every key except the current entry's id is removed
        val keys = entries
            .filterNot { (key, _) -> key == (valueState.getValue() as NavBackStackEntry).id }
            .keys.toList()

        // Removal runs over the copied key list, after filtering has finished, so the map is not
        // changed while it is being read.
        keys.forEach { key -> entries.remove(key) }
    }
}
