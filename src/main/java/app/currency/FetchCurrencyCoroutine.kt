package app.currency

import com.dorravex.presentation.currency.CurrencyViewModel
import kotlin.coroutines.cancellation.CancellationException

class FetchCurrencyCoroutine(
    private val viewModel: CurrencyViewModel
) {
    /**
     * Any Exception other than cancellation from the lookup or from applying its result falls back to a default detected
     * country.
     */
    suspend fun fetch() {
        try {
            try {
                val result = viewModel.locationHandler.api.getAllowedCountries("kxlGNaQKXTVl5xv")
                viewModel.applyLocationResult(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                viewModel.localeSharedPreferences.setCountryDetected("uk")
            }
        } catch (th: Throwable) {
            // Throwables the inner catch lets through still set the flag, then propagate.
            viewModel.mutableLoading.value = true
            throw th
        }
        viewModel.mutableLoading.value = true
    }
}
