package account.address

import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AccountAddressViewModel
import events.BasketEvent
import events.SuccessEvent
import kotlinx.coroutines.flow.update

/** Publishes the outcome of a save; on success the customer is refreshed before the state is updated. */
class SaveLoadingCollector(
    private val viewModel: AccountAddressViewModel,
) {
    suspend operator fun invoke(event: BasketEvent) {
        // Any event that is not a SuccessEvent is reported as a failed save.
        if (event !is SuccessEvent) {
            viewModel.state.update { it.copy(saveIsLoading = false, saveIsSuccess = BasketEvent(false)) }
            return
        }
        // The refresh finishes before the state flips to success. If it throws, saveIsLoading
        // stays true.
        viewModel.customerRepository.refreshCustomer(null)
        viewModel.state.update { it.copy(saveIsLoading = false, saveIsSuccess = BasketEvent(true)) }
    }
}
