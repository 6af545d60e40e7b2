package Ib

import androidx.compose.runtime.MutableState
import app.pulse.showAfterDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback picked by kind. Kind 10: an Instagram post's picture has loaded; its product markers
 * are shown (first: the composition's scope, second: their visibility state).
 */
class a_2(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (kind) {
            10 -> (first as CoroutineScope).launch { showAfterDelay(second as MutableState<Boolean>) }
        }
    }
}
