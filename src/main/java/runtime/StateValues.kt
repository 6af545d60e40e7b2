package runtime

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** A derived state's value holder. */
typealias ComputedValue = androidx.compose.runtime.State<Any?>

/** A mutable state of any value. */
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>

/** A composition's coroutine scope, cancelled when it leaves the composition (rememberCoroutineScope's holder). */
class ScopeHolder(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = scope.cancel()
    override fun onAbandoned() = scope.cancel()
}
