package app.otp

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.login.OtpTheme
import modifiers.themePadding
import otpui.OtpScreenContent

/** The OTP screen's back button: a click runs the screen's back link (ArgumentLazy kind 0). */
@Composable
internal fun renderBackButton(fragment: OtpFragment) {
    Image(
        painter = painterResource(R.drawable.baseline_arrow_back_black_24),
        contentDescription = null,
        modifier = Modifier.size(28.dp).clickable { ArgumentLazy(0, fragment).invoke() },
    )
}

/** The OTP form under the top bar; nothing is drawn while the OTP theme is null. */
@Composable
internal fun renderOtpForm(theme: OtpTheme?, fragment: OtpFragment) {
    if (theme != null) {
        OtpScreenContent(
            Modifier.fillMaxSize().themePadding(Padding(0, 20, 0, 20)),
            theme, fragment.otpViewModel, fragment.args().phoneNumber, fragment.args(),
        )
    }
}
