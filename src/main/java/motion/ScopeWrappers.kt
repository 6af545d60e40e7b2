package motion

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import runtime.ScopeHolder

/** rememberCoroutineScope's remembered holder. */
object ScopeWrappers {
    /** [scope] in a holder, remembered in the composer's current slot. */
    @JvmStatic
    fun remembered(scope: CoroutineScope, composer: Composer): ScopeHolder {
        val holder = ScopeHolder(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
