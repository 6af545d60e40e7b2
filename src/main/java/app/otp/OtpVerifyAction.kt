/*
 * Verifies the entered OTP for a phone number. It shows the wait view, joins the view model's
 * digits into one code, calls the verify endpoint and reports the outcome as a
 * ShopifyGraphCallState event tagged SIGNUP or LOGIN by isSignUp. On success it stores a flag in
 * shared preferences and leaves the wait view up. On a rejected code or an exception it hides the
 * wait view and allows the error to show.
 */
package app.otp

import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.OtpResponse
import login.AuthFlowType
import login.NormalError
import login.ShopifyGraphCallState
import app.prefs.AppPreferences
import app.prefs.putBooleanPref
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class OtpVerifyAction(
    private val model: OtpViewModel,
    private val isSignUp: Boolean,
    private val phone: String
) {
    suspend fun run() {
        try {
            model.verifyState.update {
                it.copy(showWaitView = true)
            }

            // Digits 1, 2, 3, 4, 5, 6 join to "123456" with no separator.
            val code = model.codeDigitsReadOnly.value
                ?.joinToString("")
                ?: return

            val response: OtpResponse? = model.otpService.vennEndpoint.verifyOtp(phone, code)
            // A null response, or a success flag that is null or false, counts as a rejected code.
            if (response?.success != null && response.success) {
                (model.vennSharedPreferences as AppPreferences).preferences
                    .putBooleanPref("otpLoginSuccess", true)
                model.events.emit(
                    ShopifyGraphCallState(
                        authFlowType = isSignUp.takeIf { it }?.let { AuthFlowType.SIGNUP }
                            ?: AuthFlowType.LOGIN,
                        isSuccessful = true,
                        error = null
                    )
                )
            } else {
                model.verifyState.update {
                    it.copy(
                        showWaitView = false,
                        canShowError = true
                    )
                }
                model.events.emit(
                    ShopifyGraphCallState(
                        authFlowType = isSignUp.takeIf { it }?.let { AuthFlowType.SIGNUP }
                            ?: AuthFlowType.LOGIN,
                        isSuccessful = false,
                        error = null
                    )
                )
            }
        } catch (t: Exception) {
            // An exception from the request, the preferences write or the emit lands here and is
            // passed on as NormalError, whereas the rejected-code path sends a null error.
            Timber.e(t)
            model.verifyState.update {
                it.copy(
                    showWaitView = false,
                    canShowError = true
                )
            }
            model.events.emit(
                ShopifyGraphCallState(
                    authFlowType = isSignUp.takeIf { it }?.let { AuthFlowType.SIGNUP }
                        ?: AuthFlowType.LOGIN,
                    isSuccessful = false,
                    error = NormalError(t)
                )
            )
        }
    }
}
