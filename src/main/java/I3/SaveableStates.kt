package I3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation3.NavigationUtils
import java.lang.ref.WeakReference
import java.util.UUID
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A back stack entry's saveable-state id, kept in the entry's view model: b is the id (saved in the entry's state
 * handle, so it outlives the process), c the state holder it keys; clearing the entry drops its saved state.
 */
class a_2(handle: SavedStateHandle) : ViewModel() {
    @JvmField
    val b: UUID = handle.get<UUID>(KEY) ?: UUID.randomUUID().also { handle[KEY] = it }

    @JvmField
    var c: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        super.onCleared()
        c?.get()?.removeState(b)
        c?.clear()
    }

    private companion object {
        const val KEY = "SaveableStateHolder_BackStackEntryKey"
    }
}

/** The entry's content under its saveable state (kind 0), and ProvideSaveableState's restart (kind 1). */
class o_2(
    private val stateHolder: SaveableStateHolder?,
    private val content: ComposableLambda?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> if ((changedFlags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                NavigationUtils.ProvideSaveableState(stateHolder!!, content, composer, (changed shr 3) and 0x70)
            }
            else -> NavigationUtils.ProvideSaveableState(stateHolder!!, content, composer, changed or 1)
        }
    }
}
