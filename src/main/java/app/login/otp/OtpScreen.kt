package app.login.otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme
import otpui.OtpScreenContent
import runtime.callComposable

/** The one-time-code screen in its lowered form: the code entry of otpui.OtpScreenContent. */
fun OtpScreen(
    modifier: Modifier, theme: OtpTheme, viewModel: OtpViewModel, phoneNumber: String, userInfo: OtpUserInfo,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) { OtpScreenContent(modifier, theme, viewModel, phoneNumber, userInfo) }
