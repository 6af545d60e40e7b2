/*
 * Bridges a LiveData into Compose: state seeded with the current value, kept current by an
 * observer bound to the lifecycle owner, removed on dispose.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** The live data's current value as Compose state, observed while the composition's lifecycle owner is active. */
@Composable
fun <T> rememberSavedState(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    // Re-registers when liveData or owner changes; LiveData delivers only while the owner is at
    // least started.
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
