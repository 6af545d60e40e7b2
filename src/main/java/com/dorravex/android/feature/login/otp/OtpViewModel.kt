package com.dorravex.android.feature.login.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
}
