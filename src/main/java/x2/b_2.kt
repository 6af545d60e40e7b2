/*
 * Reads the current ViewModelStoreOwner for a caller that holds only a Composer.
 */
package x2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current, lowered. */
object b_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        // A composable lambda compiles to a Function2 of composer and changed flag, and it is run
        // here with flag 0.
        return (current as Function2<Composer, Int, ViewModelStoreOwner?>).invoke(composer, 0)
    }
}
