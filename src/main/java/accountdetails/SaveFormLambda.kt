/*
 * Saves the form: the phone number is formatted internationally, the customer repository updates
 * the customer, and each result the returned flow emits is handed to SubmitFormLambda.
 */
package accountdetails

import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SaveFormLambda(private val model: AccountDetailsViewModel, private val state: AccountDetailsState) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val intPhoneNumber = model.phoneNumberValidator.formatInternational(state.phoneNumber)
        val results = model.customerRepository.updateCustomer(state.firstName, state.lastName, intPhoneNumber, state.email)
        val onResult = SubmitFormLambda(model, state)
        // collectLatest cancels handling of an earlier result if a newer one arrives first.
        results.collectLatest { result -> onResult(result) }
    }
}
