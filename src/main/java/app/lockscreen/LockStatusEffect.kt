/*
 * Runs a side effect on each new lock screen ViewState: if not busy and the status is UNLOCKED, it
 * opens a deep link with null arguments.
 */
package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorravex.model.api.LockStatus

@Composable
fun LockScreenFragment.LockStatusEffect(
    isBusy: MutableState<Boolean>,
    lockStatusState: State<ViewState>
) {

    // Reruns whenever a new lock screen ViewState is assigned.
    LaunchedEffect(key1 = lockStatusState.value) {
        // A busy flag suppresses navigation for this run only.
        if (!isBusy.value) {
            when (lockStatusState.value.lockStatus) {
                LockStatus.UNLOCKED -> {
                    router.openDeepLink(null, null)
                }

                else -> {
                    // only resolves the view model
                    viewModel
                }
            }
        }
        // Clearing the flag after every run means one set busy value skips exactly one state
        // change.
        isBusy.value = false
    }
}
