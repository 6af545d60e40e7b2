package app.forgotpassword

import android.content.Context
import android.widget.Toast
import app.otp.StorefrontErrorToast
import app.ui.fragments.BaseFragment
import com.dorravex.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reset email was sent: says so and leaves the forgot-password screen. */
internal class ForgotPasswordSuccessTask(
    private val context: Context,
    private val screen: BaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, context.getString(R.string.account_details_reset_sent), Toast.LENGTH_SHORT).show()
        screen.router.goBack()
    }
}

/** Shows one customer user error of the reset request. */
internal class ForgotPasswordUserErrorTask(context: Context, error: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, error)

/** Shows one response error of the reset request. */
internal class ForgotPasswordShopifyErrorTask(context: Context, error: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, error)

/** The storefront call itself failed; the screen stays open for another try. */
internal class ForgotPasswordGraphErrorTask(
    context: Context,
    @Suppress("UNUSED_PARAMETER") screen: BaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : StorefrontErrorToast(context, null)

/** The reset request failed with an exception. */
internal class ForgotPasswordNormalErrorTask(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, null)
