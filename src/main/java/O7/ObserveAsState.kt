package O7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Live data read in a composition, as the lowered code calls it. */
object c_2_ {
    /** The live data's value as a state, updated while the composition's lifecycle owner is started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> I(liveData: LiveData<T>, composer: Composer): State<T?> {
        var result: State<T?>? = null
        val body: @Composable () -> Unit = { result = observe(liveData) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return result!!
    }

    @Composable
    private fun <T> observe(liveData: LiveData<T>): State<T?> {
        val owner = LocalLifecycleOwner.current
        val state = remember(liveData) { mutableStateOf(liveData.value) }
        DisposableEffect(liveData, owner) {
            val observer = Observer<T> { state.value = it }
            liveData.observe(owner, observer)
            onDispose { liveData.removeObserver(observer) }
        }
        return state
    }
}
