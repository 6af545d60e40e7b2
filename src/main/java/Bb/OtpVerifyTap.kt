package Bb

import androidx.lifecycle.viewModelScope
import app.otp.OtpVerifyAction
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.launch

/** The OTP screen's verify tap ([kind] 14): checks the typed code for [phone] in the view model's scope. */
fun f_2(viewModel: OtpViewModel, phone: String?, info: OtpUserInfo, @Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit = {
    viewModel.viewModelScope.launch { OtpVerifyAction(viewModel, info.isRegister, phone.orEmpty()).run() }
}
