package com.dorravex.android.feature.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.response.Success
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
     * (customerCreate takes no metafields, so metaFields go nowhere), then signed in by multipass with its
     * email. A failed step goes out as a failed SIGNUP event, the sign-in as a LOGIN event, which routes
     * like a login.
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
                    else -> ShopifyGraphCallState(AuthFlowType.LOGIN, customerRepository.loginWithMultipass(email) is Success, null)
                }
                events.emit(state)
            }
        }
    }
}
