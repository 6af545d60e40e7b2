package N

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/** The undo of a lowered back handler effect ([kind] 10): the back callback it registered is removed. */
class G0_2B(private val callback: OnBackPressedCallback, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}
