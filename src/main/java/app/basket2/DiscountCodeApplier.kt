/*
 * Validates a discount code through the discount code service and records VALID or INVALID in the
 * view model state. It stores the code under the "discountCode" preference only when the service
 * confirms it, and clears that preference otherwise.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import kotlinx.coroutines.flow.update
import app.prefs.putStringPref as saveString

internal class DiscountCodeApplier(
    private val viewModel: BasketViewModel,
    private val discountCode: String
) {

    suspend fun apply() {
        fun setState(code: DiscountCodeState) {
            viewModel.mutableState.update {
                it.copy(discountCodeState = code)
            }
        }
        try {
            val response = viewModel.discountCodeService.validateDiscountCode(discountCode)
            if (response != null && response.isValid()) {
                setState(DiscountCodeState.VALID)
                viewModel.vennSharedPreferences.preferences.saveString("discountCode", discountCode)
            } else {
                setState(DiscountCodeState.INVALID)
                viewModel.vennSharedPreferences.preferences.saveString("discountCode", null)
            }
        } catch (e: Exception) {
            // A thrown validation error counts the same as an invalid response, so the state and
            // the stored preference never keep an unconfirmed code.
            setState(DiscountCodeState.INVALID)
            viewModel.vennSharedPreferences.preferences.saveString("discountCode", null)
        }
    }
}
