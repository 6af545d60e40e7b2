/*
 * Runs the SSO login with the login loading flag set, clearing it in finally whatever happens.
 * With an Auth0Login, the given token result, or else a login with both field values, is exchanged
 * through the tracker's multipass login. With no Auth0Login and no secondary field, the primary
 * value goes as a Capillary token instead. Each response goes to the matching response coroutine,
 * and any exception becomes a failed LOGIN state.
 */
package login

import app.auth.multipass.Auth0Login
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun ssoLoginCoroutine(
    model: LoginViewModel,
    auth0: Auth0Login?,
    result: Result<MultipassTokenDescription>?,
    primaryField: UserInputData2?,
    secondaryField: UserInputData2?
) {

    try {
        model.state.update { it.copy(isLoginLoading = true) }
        if (auth0 != null) {
            // A token result passed in skips the auth0 request
            val response = if (result != null) {
                result
            } else {
                // Null fields throw here and end as a failed LOGIN state.
                val fields = listOf(primaryField?.value!!, secondaryField?.value!!)
                auth0.login(fields)
            }
            // A failed result is reported with a fixed generic message, not its own exception.
            if (response.isFailure) {
                model.events.emit(
                    LoginState(
                        AuthFlowType.LOGIN,
                        isSuccessful = false,
                        error = NormalError(Exception("Something went wrong"))
                    )
                )
            } else {
                val accessToken = response.getOrThrow()
                model.tracker.multipassLogin(accessToken)
                    .collectLatest { multipassResponseCoroutine(model, it) }
            }
        } else if (secondaryField === null) {
            // Without auth0, the single field is exchanged as a Capillary token
            model.tracker.multipassLogin(
                MultipassTokenDescription(
                    auth0Access = primaryField?.value!!,
                    provider = SSOTokenProvider.Capillary,
                    expiresIn = primaryField.value
                )
            ).collectLatest { capillaryResponseCoroutine(model, primaryField, it) }
        }
        // Also runs after a reported failure, and when neither branch applies, such as no auth0
        // with a secondary field given.
        model.loginHandler.onLoginFinished()

    } catch (e: Exception) {
        model.events.emit(
            LoginState(
                AuthFlowType.LOGIN,
                isSuccessful = false,
                error = NormalError(e)
            )
        )
    } finally {
        model.state.update { it.copy(isLoginLoading = false) }
    }
}
