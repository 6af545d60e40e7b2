package login

import app.api.response.ApiResult
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import io.sentry.android.sqlite.a_2

// What the single-sign-on login (ssoLoginCoroutine) reads of the login view model, under the names it gives it.

/** The storefront account service that asks the back end for a multipass token. */
internal val LoginViewModel.tracker: a_2 get() = shopifyAccountService

/** The back end's multipass token for the described customer (POST shopify/multipass). */
internal fun a_2.multipassLogin(description: MultipassTokenDescription) = o(description)

/** The form's request status, which a finished login takes down. */
internal val LoginViewModel.loginHandler: LoginStatusHandler get() = statusHandler

internal fun LoginStatusHandler.onLoginFinished() = dismiss()

/** An Auth0 login's multipass answer: signs the customer in with its token (handleAuth0Result). */
internal suspend fun multipassResponseCoroutine(model: LoginViewModel, response: ApiResult<*>) =
    handleAuth0Result(response, model)

/** A Capillary login's multipass answer: signs the customer in with its token (handleCapillaryResult). */
internal suspend fun capillaryResponseCoroutine(model: LoginViewModel, field: UserInputData2, response: ApiResult<*>) =
    handleCapillaryResult(response, field, model)
