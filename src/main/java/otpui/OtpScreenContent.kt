package otpui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.otp.OtpDigitChangeLambda
import app.otp.OtpLoginCoroutine
import app.otp.OtpVerifyAction
import app.ui.support.LabelText
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one-time-code form: the themed title and subtitle with the number (or email) the code went to,
 * one field per code digit (typing stores the digit and moves focus on), the error once a check failed,
 * the verify action (checks the typed code) and the resend action (asks for a new code), both held back while a
 * code is being checked.
 */
@Composable
fun OtpScreenContent(
    modifier: Modifier,
    theme: OtpTheme,
    viewModel: OtpViewModel,
    phoneNumber: String?,
    userInfo: OtpUserInfo,
) {
    val digitsFlow = remember(viewModel) { viewModel.codeDigitsReadOnly.asFlow() }
    val digits by digitsFlow.collectAsState(viewModel.codeDigitsReadOnly.value ?: emptyList())
    val state by viewModel.verifyStateFlow.collectAsState()
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LabelText(text = theme.title?.text ?: "", theme = theme.title)
        LabelText(text = listOfNotNull(theme.subtitle?.text, phoneNumber).joinToString(" "), theme = theme.subtitle)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (index in 0 until 6) {
                val onDigit = OtpDigitChangeLambda(viewModel, index, focusManager, 1)
                OutlinedTextField(
                    value = digits.getOrNull(index) ?: "",
                    // One digit a field: a second typed character replaces the first.
                    onValueChange = { onDigit(it.takeLast(1)) },
                    modifier = Modifier.weight(1f).testTag("otp_digit_$index"),
                    readOnly = state.showWaitView,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                )
            }
        }
        if (state.canShowError) {
            LabelText(text = theme.error?.text ?: "", theme = theme.error)
        }
        // While the code is checked, the actions wait.
        if (!state.showWaitView) {
            LabelText(
                text = theme.verify?.text ?: "",
                theme = theme.verify,
                onClick = {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        OtpVerifyAction(viewModel, userInfo.isRegister, phoneNumber.orEmpty()).run()
                    }
                },
            )
            LabelText(text = theme.resendMessage?.text ?: "", theme = theme.resendMessage)
            LabelText(
                text = theme.resend?.text ?: "",
                theme = theme.resend,
                onClick = {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        OtpLoginCoroutine(viewModel, phoneNumber.orEmpty())(this)
                    }
                },
            )
        }
    }
}
