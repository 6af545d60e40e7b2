/*
 * Fetches the loyalty summary and publishes it to the basket live data, logging and swallowing any
 * failure.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import timber.log.Timber

suspend fun BasketViewModel.loadLoyaltySummaryCoroutine() {
        try {
            val iterableBasketEvent = vennEndpoint.getLoyaltySummary()
            mutableBasketLiveData.value = iterableBasketEvent
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
