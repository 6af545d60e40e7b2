/*
 * Holds the editable account details form, starts it from the customer stored in preferences, and
 * handles its submit and password-reset actions. Each update method copies the current state with
 * one field changed and recomputes hasChanged against that stored customer. validateFields records
 * the field errors; only for a valid, changed form does it save the phone and start the profile
 * update, and otherwise it posts INVALID. Every method reads the state with !!, so it relies on
 * init having set it first.
 */
package com.dorravex.android.feature.profile.accountdetails

import accountdetails.AccountDetailsEvent
import accountdetails.AccountDetailsField
import accountdetails.AccountDetailsState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.AccountSessionManager
import app.prefs.EventLiveData
import app.qrcode.render.ScheduleProvider
import app.prefs.putStringPref
import com.google.firebase.auth.internal.b_2
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pricing.VennConfig
import pricing.VennSharedPreferences
import timber.log.Timber
import validation.PhoneNumberValidator

class AccountDetailsViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val phoneNumberValidator: PhoneNumberValidator,
    val supportNotificationService: b_2,
    val customerRepository: AccountSessionManager,
    val shopifyForgotPasswordService: b_2,
    val scheduleProvider: ScheduleProvider
) : ViewModel() {

    val mutableFormState = MutableLiveData<AccountDetailsState>()
    val formState = mutableFormState

    val eventRelay = EventLiveData(0)
    val eventFlow = eventRelay

    /**
     * This is read once at construction and form edits never change it, so it stays the baseline
     * for hasChanged.
     */
    val customer = vennSharedPreferences.customer

    init {
        // Populate values
        val email = customer?.email.orEmpty()
        val firstName = customer?.firstName.orEmpty()
        val lastName = customer?.lastName.orEmpty()
        // Missing fields, or no customer at all, become empty strings; only the phone is passed
        // through formatPhoneNumber before it is shown.
        val phoneNumber = phoneNumberValidator.formatPhoneNumber(customer?.phoneNumber.orEmpty())
        formState.value = AccountDetailsState(
            email,
            firstName,
            lastName,
            phoneNumber,
            false,
            false,
            emptyList()
        )
    }

    /**
     * This is false whenever no customer is stored, so such a form never reaches the save branch.
     * The phone is compared with the raw stored number, while the state holds the formatted one
     * from init.
     */
    private fun hasCustomerChanged(state: AccountDetailsState) = customer != null && (
        customer.email != state.email ||
            customer.firstName != state.firstName ||
            customer.lastName != state.lastName ||
            customer.phoneNumber != state.phoneNumber
        )

    fun updateFirstName(newValue: String) {
        // init sets a value before any update can be called, so the !! holds. hasChanged is
        // computed from the state with newValue applied.
        mutableFormState.value = mutableFormState.value!!.copy(
            firstName = newValue,
            hasChanged = hasCustomerChanged(formState.value!!.copy(firstName = newValue))
        )
    }

    /**
     * As in updateFirstName, hasChanged is recomputed over all fields: typing "Anna" over a stored
     * "Ann" sets it, and going back to "Ann" clears it if nothing else differs.
     */
    fun updateLastName(newValue: String) {
        mutableFormState.value = mutableFormState.value!!.copy(
            lastName = newValue,
            hasChanged = hasCustomerChanged(formState.value!!.copy(lastName = newValue))
        )
    }

    fun updatePhoneNumber(newValue: String) {
        mutableFormState.value = mutableFormState.value!!.copy(
            phoneNumber = newValue,
            hasChanged = hasCustomerChanged(formState.value!!.copy(phoneNumber = newValue))
        )
    }

    fun validateFields(skipPhoneNumberValidation: Boolean) {
        val state = mutableFormState.value!!
        val phone = state.phoneNumber
        val lastName = state.lastName
        val firstName = state.firstName

        val errors = arrayListOf<AccountDetailsField>()

        // Skipping drops only the phone check. Otherwise a blank phone is an error only when the
        // config requires one, so a blank required phone and a blank first name give [PHONE,
        // FIRST_NAME].
        if (skipPhoneNumberValidation) {
            // skip phone number validation
            if (firstName.isBlank()) {
                errors.add(AccountDetailsField.FIRST_NAME)
            }

            if (lastName.isBlank()) {
                errors.add(AccountDetailsField.LAST_NAME)
            }
        } else {
            if (phone.isBlank() && vennConfig.getConfig().isPhoneNumberRequired) {
                errors.add(AccountDetailsField.PHONE)
            }

            if (firstName.isBlank()) {
                errors.add(AccountDetailsField.FIRST_NAME)
            }

            if (lastName.isBlank()) {
                errors.add(AccountDetailsField.LAST_NAME)
            }
        }

        // Lists compare by content, so an equal error list keeps the old instance. isSubmitting is
        // true only when no field failed.
        mutableFormState.value = if (errors != state.formErrors) {
            state.copy(
                isSubmitting = errors.isEmpty(),
                formErrors = errors
            )
        } else {
            state.copy(isSubmitting = errors.isEmpty())
        }

        // A valid form that still matches the stored customer also takes the else branch and posts
        // INVALID.
        if (errors.isEmpty() && state.hasChanged) {
            // Save the phone number to shared preferences
            vennSharedPreferences.preferences.putStringPref(
                "phone",
                phone
            )
            supportNotificationService.p()
            // Nothing here handles the result of the update, and isSubmitting stays as it was set
            // above.
            viewModelScope.launch(Dispatchers.IO) {
                customerRepository.updateCustomerProfile(
                    firstName = firstName,
                    lastName = lastName,
                    phone = phone
                )
            }
        } else {
            eventRelay.postValue(AccountDetailsEvent.INVALID)
        }
    }

    fun sendPasswordReset() {
        val state = mutableFormState.value!!
        // This local container holds only this subscription. doOnComplete disposes it, and the
        // error consumer disposes it when the stream ends with an error.
        val disposables = CompositeDisposable()
        // The e-mail comes from init, since no method here changes it. The callbacks may run on
        // the IO scheduler, so they use postValue. A response that carries errors posts
        // FORGOT_PASSWORD_INVALID.
        val disposable = shopifyForgotPasswordService.sendResetPasswordEmail(state.email)
            .subscribeOn(scheduleProvider.io())
            .doOnNext { response ->
                if (response.errors.isEmpty()) {
                    eventRelay.postValue(AccountDetailsEvent.FORGOT_PASSWORD_SENT)
                } else {
                    eventRelay.postValue(AccountDetailsEvent.FORGOT_PASSWORD_INVALID)
                }
            }
            .doOnError { Timber.e(it) }
            .doOnComplete { disposables.dispose() }
            .subscribe({ }, { disposables.dispose() })
        disposables.add(disposable)
    }
}
