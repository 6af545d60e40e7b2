package login

import android.content.Context
import app.otp.StorefrontErrorToast
import kotlinx.coroutines.CoroutineScope

/** Shows one customer user error of a failed login or sign-up. */
internal class UserErrorTask(context: Context, error: Any?) : StorefrontErrorToast(context, error)

/** Shows one response error of a failed login or sign-up. */
internal class ShopifyErrorTask(context: Context, error: Any?) : StorefrontErrorToast(context, error)

/** Shows that the storefront call itself failed. */
internal class GraphErrorTask(context: Context, @Suppress("UNUSED_PARAMETER") fragment: LoginFragment) :
    StorefrontErrorToast(context, null)

/** Shows that a login step failed with an exception. */
internal class NormalErrorTask(context: Context) : StorefrontErrorToast(context, null)

/** After a phone login: the login screen closes. */
internal class LoginFragmentTask(private val fragment: LoginFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.router.goBack()
    }
}
