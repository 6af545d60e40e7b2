package app.otp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.theme.login.OtpTheme
import androidx.compose.ui.focus.FocusManager

/**
 * One digit cell of the OTP code grid, as the lowered grid builds it from its untyped captures: the digit
 * field of [OtpContentLambda] (mode 0 with keyboard actions, 1 without) as the grid item's content. A missing
 * OTP theme is the default one.
 */
@Suppress("UNCHECKED_CAST")
internal fun OtpContentLambda(
    focusRequesters: ArrayList<*>,
    index: Int,
    otpCode: List<*>,
    otpTheme: OtpTheme?,
    uiState: MutableState<Any?>,
    viewModel: OtpViewModel,
    focusManager: FocusManager,
    mode: Int,
): Any {
    val cell = OtpContentLambda(
        focusRequesters as ArrayList<FocusRequester>, index, otpCode as List<String>, otpTheme ?: OtpTheme(),
        uiState as MutableState<State<VerifyState>>, viewModel, focusManager, mode,
    )
    val content: @Composable LazyGridItemScope.() -> Unit = { cell.Content() }
    return content
}
