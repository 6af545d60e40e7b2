/*
 * Bridges a call that supplies the composer, change flags and defaults mask by hand onto the
 * AuthForm composable, handing the eleven nullable form values through callComposable with that
 * composer and changed value.
 */
package app.auth2

import androidx.compose.runtime.Composer
import app.ui.fragments.FilterState
import login.LoginFieldHandler
import login.LoginRegisterState
import login.LoginScreenAction
import login.LoginScreenHandler
import pricing.ButtonLinker
import runtime.callComposable

/** [AuthForm] in lowered form on its file's facade name, as its restart lambda (ScreenContentLambda kind 0) calls it. */
object AuthScreen {
    @Suppress("UNUSED_PARAMETER")
    fun AuthForm(
        uiState: LoginRegisterState?, typefaces: FilterState?, buttonLinker: ButtonLinker?,
        onPreferenceChange: LoginScreenHandler?, onValueChange: LoginFieldHandler?,
        onForgotPasswordClick: LoginScreenAction?, onSkipForNowClick: LoginScreenAction?,
        onLoginClick: LoginScreenAction?, onSignUpClick: LoginScreenAction?,
        onUpdateCheckboxList: LoginScreenHandler?, setPasswordField: LoginScreenHandler?,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // Each argument is forced with !!, so a null one throws NullPointerException once the body
        // runs; the defaults mask is never read, so no argument falls back to a default.
        AuthForm(
            uiState!!, typefaces!!, buttonLinker!!, onPreferenceChange!!, onValueChange!!, onForgotPasswordClick!!,
            onSkipForNowClick!!, onLoginClick!!, onSignUpClick!!, onUpdateCheckboxList!!, setPasswordField!!,
        )
    }
}
