package app.pulse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that shows an Instagram post's product markers once its picture has loaded (showAfterDelay). */
class PulseLauncher(private val visible: MutableState<*>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = showAfterDelay(visible as MutableState<Boolean>)
}
