package login

import android.content.Context
import app.otp.StorefrontErrorToast
import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.buy3.GraphCallResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.shopify.buy3.Storefront

/** Shows one customer user error of a failed login or sign-up. */
internal class UserErrorTask(context: Context, error: Any?) : StorefrontErrorToast(context, error)

/** Shows one response error of a failed login or sign-up. */
internal class ShopifyErrorTask(context: Context, error: Any?) : StorefrontErrorToast(context, error)

/** Shows that the storefront call itself failed. */
internal class GraphErrorTask(context: Context, @Suppress("UNUSED_PARAMETER") fragment: LoginFragment) :
    StorefrontErrorToast(context, null)

/** Shows that a login step failed with an exception. */
internal class NormalErrorTask(context: Context) : StorefrontErrorToast(context, null)

/** LoginSwitchMaps' case 4 (a successful SIGNUP state): the login screen closes. */
internal class LoginFragmentTask(private val fragment: LoginFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.router.goBack()
    }
}

/** A step of the e-mail login's token answer (LoginTokenLambda), as CoroutineLauncher starts it: [run] in the launch. */
internal abstract class LoginTokenTask : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)
}

/** The token answer reported GraphQL errors: a failed login with them. */
internal class LoginErrorsTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val result: GraphCallResult.Success<*>, private val model: LoginViewModel) :
    LoginTokenTask() {
    override suspend fun run() = emitLoginSourceErrors(model, result)
}

/** The token payload has customer user errors (such as a wrong password): a failed login with them. */
internal class UserErrorsTask(private val model: LoginViewModel, private val payload: Storefront.CustomerAccessTokenCreatePayload, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    LoginTokenTask() {
    override suspend fun run() = emitLoginUserErrors(model, payload)
}

/** The token call itself failed: a failed login with its error. */
internal class LoginFailureTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val result: GraphCallResult.Failure, private val model: LoginViewModel) :
    LoginTokenTask() {
    override suspend fun run() = emitLoginError(model, result)
}

/** A token came back: the credentials and token are stored and the customer fetched (submitLogin). */
internal class LoginSuccessTask(
    private val model: LoginViewModel,
    private val email: String,
    private val password: String,
    private val payload: Storefront.CustomerAccessTokenCreatePayload,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LoginTokenTask() {
    override suspend fun run() = submitLogin(model, email, password, payload)
}
