/*
 * Reacts to callbacks: state 4 or any error passed to k runs retryAction, while s only prints the
 * stack trace of a non-null error.
 */
package app.shop.ui

import B2.T_2
import timber.log.Timber
import androidx.media3.common.PlaybackException

class RetryErrorHandler(
    val retryAction: () -> Unit,
) : T_2 {
    override fun e(state: Int) {
        if (state == 4) {
            retryAction()
        }
    }

    override fun k(error: PlaybackException) {
        retryAction()
        Timber.e(error)
    }

    override fun s(error: PlaybackException?) {
        error?.printStackTrace()
    }
}
