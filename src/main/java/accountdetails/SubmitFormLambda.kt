/*
 * Applies a save result to the view model: failure clears the submitting flag and emits
 * SaveFailed, while success refreshes the customer, stores a cleaned form state and emits
 * SaveSucceeded.
 */
package accountdetails

import accountdetails.AccountDetailsEvent.SaveFailed
import accountdetails.AccountDetailsEvent.SaveSucceeded
import app.api.response.ApiResult
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel

class SubmitFormLambda(private val model: AccountDetailsViewModel, private val state: AccountDetailsState) {

    suspend operator fun invoke(event: ApiResult<*>) {
        // Any result that is not Success counts as a failure.
        if (event !is app.api.response.Success) {
            model.mutableFormState.k(state.copy(isSubmitting = false))
            model.eventRelay.k(SaveFailed)
            return
        }
        model.customerRepository.refreshCustomer(null)
        // Built from the captured state, so the phone is stored in international form with errors
        // cleared.
        model.mutableFormState.k(state.copy(phoneNumber = model.phoneNumberValidator.formatInternational(state.phoneNumber), isSubmitting = false, formErrors = emptyList()))
        model.eventRelay.k(SaveSucceeded)
    }
}
