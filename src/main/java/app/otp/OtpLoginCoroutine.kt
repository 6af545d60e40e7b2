package app.otp

import app.prefs.AppPreferences
import app.prefs.putBooleanPref
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.OtpBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutine — marks OTP login as used, requests a one-time code for the
 * given email and then clears the pending flag of the OTP state.
 */
internal class OtpLoginCoroutine(
    private val vm: OtpViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The preference is written before the request, so it stays true even if requestOtp
            // throws.
            (vm.vennSharedPreferences as AppPreferences).preferences.putBooleanPref("isUseOtpLogin", true)
            vm.vennEndpoint.apiClient.shopApiService.requestOtp(OtpBody(email))
            // The main-thread step runs before the pending flag is cleared. Any exception is
            // logged and the pending flag is cleared as well.
            withContext(Dispatchers.Main, OtpRequestedCoroutine(vm))
            vm.verifyState.update { VerifyState.withFlag(it, false, 1) }
        } catch (e: Exception) {
            Timber.e(e)
            vm.verifyState.update { VerifyState.withFlag(it, false, 1) }
        }
    }
}
