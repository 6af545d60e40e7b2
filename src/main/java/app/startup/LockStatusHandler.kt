/*
 * Maps a lock header status to a LockState and publishes it in the view model's state, wrapped in
 * a BasketEvent.
 */
package app.startup

import app.lockscreen.LockState
import com.dorravex.android.startup.MainActivityViewModel
import com.dorravex.model.api.lock.LockHeaderStatus
import events.BasketEvent
import kotlinx.coroutines.flow.update

class LockStatusHandler(private val viewModel: MainActivityViewModel) {

    suspend fun run(status: LockHeaderStatus) {
        val vennConfig = viewModel.vennConfig.config
        val advancedFeaturesEnabled = vennConfig.advancedFeatures?.lockscreen ?: false

        // The state is Locked only when the lockscreen feature is on, the header says locked and
        // the early access flag is unset. A missing advanced features block counts as disabled.
        val state = when {
            !advancedFeaturesEnabled -> LockState.Unlocked
            status != LockHeaderStatus.locked -> LockState.Unlocked
            else -> {
                val authenticated = viewModel.vennSharedPreferences.preferences.getBoolean("isEarlyAccessSuccess", false)
                if (authenticated) LockState.Unlocked else LockState.Locked
            }
        }

        viewModel.mutableState.update { it.copy(lockStatus = BasketEvent(state)) }
    }
}
