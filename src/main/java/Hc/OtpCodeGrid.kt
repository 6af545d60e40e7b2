package Hc

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import app.otp.OtpContentLambda
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.theme.login.OtpTheme
import androidx.compose.ui.focus.FocusManager

/**
 * The OTP screen's code grid ([kind] 3, UiUtils.OtpScreen's): one digit cell for each of the code's six
 * digits, each cell moving focus on to the next as it is filled.
 */
class e_2(
    @Suppress("unused") private val density: Any?,
    private val otpState: State<*>,
    private val theme: OtpTheme?,
    private val uiState: State<*>,
    private val viewModel: OtpViewModel,
    private val focusManager: FocusManager,
    @Suppress("unused") private val kind: Int,
) : Function1<LazyGridScope, Unit> {
    private val focusRequesters = ArrayList(List(6) { FocusRequester() })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        val digits = (otpState.value as List<*>?) ?: List(6) { "" }
        for (index in 0 until 6) {
            val cell = OtpContentLambda(
                focusRequesters, index, digits, theme, uiState as MutableState<Any?>, viewModel, focusManager, 0,
            ) as @Composable LazyGridItemScope.() -> Unit
            scope.item(content = cell)
        }
    }
}
