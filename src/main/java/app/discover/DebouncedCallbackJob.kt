/*
 * After 350 ms, moves focus to the given FocusRequester when the fragment's search is enabled or
 * focused, launched in the LaunchedEffect's scope.
 */
package app.discover

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DebouncedCallbackJob(
    @JvmField val fragment: ShopFragment,
    @JvmField val callback: FocusRequester,
    continuation: Any?,
) : Function2<Any?, Any?, Any?> {

    /** The LaunchedEffect block (scope, continuation): the wait runs in the effect's scope. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (scope as CoroutineScope).launch { run() }
        return Unit
    }

    suspend fun run() {
        // Checked only before the wait, so a change during the delay does not cancel the request.
        if (fragment.isSearchEnabled || fragment.isSearchFocused) {
            delay(350L)
            try {
                callback.requestFocus()
            } catch (exception: java.lang.Exception) {
                // Exceptions are logged and swallowed, so the coroutine ends normally.
                Timber.e(exception)
            }
        }
    }
}
