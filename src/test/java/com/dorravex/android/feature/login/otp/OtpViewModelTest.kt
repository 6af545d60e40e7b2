/*
 * Tests the one-time code view model: digits typed into it build up the code, and the endpoint
 * held by its OTP service checks codes against the backend. One test requests a code and reads the
 * code the backend stored for the phone number. It types that code digit by digit, then checks
 * that a different code fails, the typed code succeeds once, and a repeat fails. The other test
 * shows that setting a digit places it at its index among six slots and clears the error flag.
 */
package com.dorravex.android.feature.login.otp

import app.customer.AccountSessionManager
import app.customer.CustomerAccountApi
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.otp.VerifyState
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.storelocator.VennEndpointHolder
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.dorravex.model.api.login.OtpBody
import com.dorravex.model.config.InfoConfig
import io.sentry.android.sqlite.a_2
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService

/** The one-time code: typed digit by digit, then checked by the back end. */
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "phone": "+447700900123"}]}""")

    private fun viewModel(): OtpViewModel {
        FakeAndroidKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient())
        val preferences = AppPreferences(context.getSharedPreferences("otp_test", 0))
        val customerStore = EncryptedCustomerStore(context)
        val config = ConfigProvider().apply { infoConfig = InfoConfig() }
        return OtpViewModel(
            VennEndpointHolder(BookingService(retrofit.create(ShopApiService::class.java)), 1), preferences, a_2(0), customerStore,
            AccountSessionManager(retrofit.create(CustomerAccountApi::class.java), preferences, customerStore, config),
        )
    }

    @Test
    fun sentCodeIsAcceptedOnceAndAWrongOneIsNot() = runBlocking {
        val viewModel = viewModel()
        val endpoint = viewModel.otpService.vennEndpoint
        endpoint.api.requestOtp(OtpBody("+447700900123"))
        // getValue throws if the backend stored no code for this number, so the test fails early.
        val sent = store.backend.data.otpCodes.getValue("+447700900123")

        sent.forEachIndexed { index, digit -> viewModel.setDigit(index, digit.toString()) }
        // The typed code is read back from the view model's digits, so the verification below uses
        // what was typed.
        val typed = viewModel.codeDigitsReadOnly.value!!.joinToString("")
        // The wrong code is picked to differ from the typed one: "111111" if the typed code is all
        // zeros, otherwise "000000". For example, a typed "482913" is tested against "000000".
        assertFalse(endpoint.verifyOtp("+447700900123", if (typed == "000000") "111111" else "000000")!!.success!!)
        assertTrue(endpoint.verifyOtp("+447700900123", typed)!!.success!!)
        // Using the same correct code again is rejected, so each code is accepted only once.
        assertFalse(endpoint.verifyOtp("+447700900123", typed)!!.success!!)
    }

    @Test
    fun typingADigitClearsTheError() {
        val viewModel = viewModel()
        // The error state is switched on directly before typing, so the next step can show it
        // being cleared.
        viewModel.verifyState.value = VerifyState(showWaitView = false, canShowError = true)

        viewModel.setDigit(2, "7")

        // Six slots, all empty except index 2.
        assertEquals(listOf("", "", "7", "", "", ""), viewModel.codeDigitsReadOnly.value)
        assertFalse(viewModel.verifyStateFlow.value.canShowError)
    }
}
