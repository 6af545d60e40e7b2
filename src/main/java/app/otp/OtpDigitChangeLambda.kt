/*
 * Stores a typed digit in the view model at index, then moves focus when the value is non-empty:
 * backward for kind 0, forward otherwise, while index is below 5; from index 5 on, focus is
 * cleared. An empty value leaves focus unchanged.
 */
package app.otp

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.dorravex.android.feature.login.otp.OtpViewModel

internal class OtpDigitChangeLambda(
    private val model: OtpViewModel,
    private val index: Int,
    private val state: FocusManager,
    private val kind: Int
) : Function1<String, Unit> {
    override fun invoke(v: String) {
        model.setDigit(index, v)
        when (kind) {
            0 -> {
                if (v.isNotEmpty()) {
                    if (index < 5) state.moveFocus(FocusDirection.Previous)
                    else state.clearFocus()
                }
            }
            else -> {
                if (v.isNotEmpty()) {
                    if (index < 5) state.moveFocus(FocusDirection.Next)
                    else state.clearFocus()
                }
            }
        }
    }
}
