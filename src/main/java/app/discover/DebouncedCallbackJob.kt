package app.discover

import app.basket.cell.ColorValue
import coroutines.CoroutineLauncher
import timber.log.Timber

class DebouncedCallbackJob(
    @JvmField val fragment: ShopFragment,
    @JvmField val callback: ColorValue,
) {

    /**
     * Waits 350 ms, then runs the callback only when search or the brand flag is on; callback
     * exceptions are logged, not rethrown.
     */
    suspend fun run() {
        if (fragment.isSearchEnabled() || (fragment.brandLazy.value as Boolean)) {
            CoroutineLauncher.delay(350L)
            try {
                callback.run()
            } catch (exception: java.lang.Exception) {
                Timber.a.d(exception)
            }
        }
    }
}
