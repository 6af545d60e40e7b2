@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/**
 * A dialog's entry in the dialog host (kind 12): while the dialog is shown its entry is in [entries], the ones still
 * to dispose; when the dialog leaves the composition the navigator finishes the entry's transition and it goes.
 */
class EffectLambda(
    private val entries: SnapshotStateList<Any?>,
    private val entry: NavBackStackEntry,
    private val navigator: DialogNavigator,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        entries.add(entry)
        return object : DisposableEffectResult {
            override fun dispose() {
                navigator.onTransitionComplete(entry)
                entries.remove(entry)
            }
        }
    }
}
