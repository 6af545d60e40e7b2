package app.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

/** The OTP screen is loading while the code is being verified (the wait view shows). */
val VerifyState.isLoading: Boolean
    get() = showWaitView

/** A digit field's "next" key action: focus moves to the field after [index], when there is one. */
class FocusNextLambda(private val index: Int, private val focusRequesters: List<FocusRequester>) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusRequesters.getOrNull(index + 1)?.requestFocus()
    }
}
