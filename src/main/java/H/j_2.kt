@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

/** The remembered part of rememberCoroutineScope, as the lowered code calls it. */
object j_2 {
    /** Wraps the composition's scope in the holder (k0.w_2) that cancels it when it leaves the composition, and remembers it. */
    @JvmStatic
    fun c(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
