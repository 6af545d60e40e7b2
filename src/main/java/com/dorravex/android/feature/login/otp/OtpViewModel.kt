package com.dorravex.android.feature.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.otp.AccountCreationRetry
import app.otp.EmitCustomerErrorsCoroutine
import app.otp.EmitLoginErrorCoroutine
import app.otp.EmitLoginStateCoroutine
import app.otp.FetchCustomerCoroutine
import app.util.IdUtils
import com.dorravex.model.api.login.MultipassTokenDescription
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import graph.PasswordRecoveryPayload
import Wb.a
import kotlinx.coroutines.flow.update
import preferences.PreferenceWriter
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.OtpUserInfo
import com.shopify.buy3.GraphCallResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.AuthFlowType
import login.NormalError
import login.ShopifyError
import login.ShopifyGraphCallState
import app.customer.AccountSessionManager
import app.otp.VerifyState
import app.prefs.EncryptedCustomerStore
import app.storelocator.VennEndpointHolder
import io.sentry.android.sqlite.a_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import pricing.VennSharedPreferences

class OtpViewModel(
    val otpService: VennEndpointHolder,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifyAccountService: a_2,
    val shopifySharedPreferences: EncryptedCustomerStore,
    val customerRepository: AccountSessionManager
) : ViewModel() {

    /**
     * Six empty slots, one per code digit. setDigit replaces a slot by index, so the list length
     * stays six.
     */
    val codeDigits = MutableLiveData<List<String>>(mutableListOf("", "", "", "", "", ""))
    val codeDigitsReadOnly = codeDigits

    val verifyState = MutableStateFlow(VerifyState(false, false))
    val verifyStateFlow = verifyState.asStateFlow()

    val events = MutableSharedFlow<Any>(replay = 0)

    val eventFlow = events.asSharedFlow()

    fun setDigit(digitIndex: Int, password: String) {
        try {
            val updatedDigits = codeDigits.value?.toMutableList()
            // An index outside 0..5 throws here, before the list is written back. The empty catch
            // then leaves both digits and error state unchanged.
            updatedDigits?.let { it[digitIndex] = password }
            codeDigits.value = updatedDigits

            // reset the error state
            do {
                // compareAndSet succeeds only if no other writer replaced the state between this
                // read and the write. Otherwise the loop rereads, so a concurrent update is not
                // overwritten.
                val current = verifyState.value
                val new = current.copy(canShowError = false)
            } while (!verifyState.compareAndSet(current, new))
        } catch (e: Exception) {
        }
    }

    /**
     * The sign-up that follows a verified code: the storefront customer is made from the form's fields
     * (customerCreate takes no metafields, so metaFields go nowhere), its account made with the back end and
     * signed in by multipass (AccountCreationRetry). A failed sign-up goes out as a failed SIGNUP event, the
     * sign-in as a LOGIN event, which routes like a login.
     */
    fun register(info: OtpUserInfo, @Suppress("UNUSED_PARAMETER") metaFields: List<MetaFieldConfig>) {
        val email = info.registerEmail.orEmpty()
        shopifyAccountService.g(
            email, info.registerPassword.orEmpty(), info.registerFirstName.orEmpty(), info.registerLastName.orEmpty(),
            info.registerPhone, true,
        ).b { result ->
            viewModelScope.launch(Dispatchers.IO) {
                val state = when {
                    result is GraphCallResult.Failure ->
                        ShopifyGraphCallState(AuthFlowType.SIGNUP, false, NormalError(result.error))
                    result is GraphCallResult.Success && result.response.errors.isNotEmpty() ->
                        ShopifyGraphCallState(AuthFlowType.SIGNUP, false, ShopifyError(result.response.errors))
                    else -> {
                        // The new customer's id and e-mail are kept, then the back end account is made and the
                        // customer signed in by multipass (AccountCreationRetry).
                        val customer = (result as GraphCallResult.Success).response.data?.customerCreate()?.get("customer") as Storefront.Customer?
                        if (customer != null) {
                            val customerId = IdUtils.toPlainId((customer.get("id") as ID).value)
                            PreferenceWriter.putString(shopifySharedPreferences.sharedPreferences, "customerId", customerId)
                            PreferenceWriter.putString(shopifySharedPreferences.sharedPreferences, "username", customer.get("email") as String?)
                            AccountCreationRetry(this@OtpViewModel, customer, info, emptyList()).run()
                            return@launch
                        }
                        ShopifyGraphCallState(AuthFlowType.SIGNUP, false, null)
                    }
                }
                events.emit(state)
            }
        }
    }

    /**
     * The storefront's answer to the multipass sign-in (customerAccessTokenCreateWithMultipass): a failed call,
     * errors or customer user errors end the check with a failed LOGIN event; else the customer is fetched
     * (FetchCustomerCoroutine), which emits the successful one.
     */
    fun onMultipassLogin(response: GraphCallResult<Storefront.Mutation>, description: MultipassTokenDescription) {
        if (response is GraphCallResult.Success) {
            if (response.response.errors.isNotEmpty()) {
                verifyState.update { VerifyState.withFlag(it, false, 2) }
                viewModelScope.launch { EmitLoginStateCoroutine(response, this@OtpViewModel)(this) }
            } else {
                val payload = response.response.data?.a("customerAccessTokenCreateWithMultipass") as PasswordRecoveryPayload? ?: return
                if ((payload.a("customerUserErrors") as List<*>).isNotEmpty()) {
                    verifyState.update { VerifyState.withFlag(it, false, 2) }
                    viewModelScope.launch { EmitCustomerErrorsCoroutine(this@OtpViewModel, payload)(this) }
                } else {
                    viewModelScope.launch(Dispatchers.IO) { FetchCustomerCoroutine(this@OtpViewModel, payload, description)(this) }
                }
            }
        } else if (response is GraphCallResult.Failure) {
            verifyState.update { VerifyState.withFlag(it, false, 2) }
            viewModelScope.launch { EmitLoginErrorCoroutine(response, this@OtpViewModel)(this) }
        }
    }
}
