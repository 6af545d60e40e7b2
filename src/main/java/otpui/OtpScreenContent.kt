package otpui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.otp.OtpContentLambda
import app.otp.OtpLoginCoroutine
import app.otp.OtpVerifyAction
import app.otp.VerifyState
import app.ui.support.LabelText
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.shared.OtpUserInfo
import com.dorravex.model.theme.login.OtpTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The one-time-code form: the themed title and subtitle with the number (or email) the code went to,
 * one field per code digit (the decompiled OtpContentLambda's digit field: typing stores the digit and moves focus on), the error once a check failed,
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
    val verifyState = viewModel.verifyStateFlow.collectAsState()
    val state by verifyState
    // The digit fields read the check's state through this holder (loading makes them read-only).
    val stateHolder = remember { mutableStateOf<State<VerifyState>>(verifyState) }
    val focusRequesters = remember { ArrayList(List(6) { FocusRequester() }) }
    val focusManager = LocalFocusManager.current
    Column(modifier = modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        LabelText(text = theme.title?.text ?: "", theme = theme.title)
        LabelText(text = listOfNotNull(theme.subtitle?.text, phoneNumber).joinToString(" "), theme = theme.subtitle)
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (index in 0 until 6) {
                Box(modifier = Modifier.weight(1f)) {
                    OtpContentLambda(focusRequesters, index, digits, theme, stateHolder, viewModel, focusManager, 1).Content()
                }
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
