package Nb

import androidx.lifecycle.viewModelScope
import app.ui.action.sendOtp
import com.dorravex.android.feature.login.otp.OtpViewModel
import kotlinx.coroutines.launch

/** The OTP screen's resend tap ([kind] 20): sends a new code to [phone] in the view model's scope. */
fun b_2(@Suppress("UNUSED_PARAMETER") kind: Int, viewModel: OtpViewModel, phone: String?): () -> Unit = {
    viewModel.viewModelScope.launch { viewModel.sendOtp(phone.orEmpty()) }
}
