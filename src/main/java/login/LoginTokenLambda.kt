/*
 * Sorts the answer to the e-mail login's access token mutation into one of four LoginTokenTask
 * steps and launches it in the view model's scope. Response errors go first, then the payload's
 * customer user errors, then success, and a failed call goes last. After a token payload is
 * handled, the form's login spinner flag is cleared.
 */
package login

import androidx.lifecycle.e0
import app.graphql.MutationData as MutationRoot
import app.scope.CoroutineLauncher as Launcher
import com.dorravex.android.feature.login.LoginViewModel
import graph.CallResult as GraphResult
import com.shopify.buy3.GraphCallResult
import kotlin.jvm.internal.Lambda
import com.shopify.buy3.Storefront

/**
 * The answer to the e-mail login's access token mutation (moved out of app.ui.callbacks.ComposeLambda, where it was
 * kind 27): first the login view model, second the e-mail, third the password.
 */
class LoginTokenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
                val result = arg as GraphResult
                val model = first as LoginViewModel
                if (result is GraphCallResult.Success<*>) {
                    // Any response error wins, even when data also came back, so the payload is
                    // never read in that case.
                    if ((result.response.errors as ArrayList<*>).isNotEmpty()) {
                        Launcher.launch(e0.j(model), null, null, LoginErrorsTask(null, result, model), 3)
                    } else {
                        val data = result.response.data as MutationRoot?
                        if ((data?.get("customerAccessTokenCreate") as Storefront.CustomerAccessTokenCreatePayload?) != null) {
                            val payload = data?.get("customerAccessTokenCreate") as Storefront.CustomerAccessTokenCreatePayload?
                            if (payload != null) {
                                // A non-empty customerUserErrors list (such as a wrong password)
                                // fails the login. Otherwise LoginSuccessTask gets the e-mail and
                                // password from second and third.
                                if ((payload.get("customerUserErrors") as List<*>).size > 0) {
                                    Launcher.launch(e0.j(model), null, null, UserErrorsTask(model, payload, null), 3)
                                } else {
                                    val scope = e0.j(model)
                                    val email = second as String
                                    val password = third as String
                                    Launcher.launch(scope, null, null, LoginSuccessTask(model, email, password, payload, null), 3)
                                }
                                // Both payload branches reach this point, but the error,
                                // null-payload and Failure paths never do. Their spinner is left
                                // to whatever their tasks emit.
                                val uiState = model.state
                                // The compare-and-set retries until no other writer changed the
                                // state in between. Only isLoginLoading changes, and every other
                                // field written meanwhile survives.
                                while (true) {
                                    val value = uiState.value
                                    if (uiState.compareAndSet(
                                            value,
                                            value.copy(isLoginLoading = false)
                                        )
                                    ) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                } else if (result is GraphCallResult.Failure) {
                    Launcher.launch(e0.j(model), null, null, LoginFailureTask(null, result, model), 3)
                }
        return Unit
    }
}
