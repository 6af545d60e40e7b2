package app.shop.ui

import B2.O_2
import B2.T_2
import timber.log.Timber

class RetryErrorHandler(
    val retryAction: () -> Unit,
) : T_2 {
    /**
     * Only state 4 triggers a retry; every other state is ignored.
     */
    override fun e(state: Int) {
        if (state == 4) {
            retryAction()
        }
    }

    override fun k(error: O_2) {
        retryAction()
        Timber.e(error)
    }

    override fun s(error: O_2?) {
        error?.printStackTrace()
    }
}
