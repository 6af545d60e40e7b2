package app.forgotpassword

import android.content.Context
import android.widget.Toast
import app.otp.storefrontErrorMessage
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
internal class ForgotPasswordUserErrorTask(
    private val context: Context,
    private val error: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, storefrontErrorMessage(context, error), Toast.LENGTH_SHORT).show()
    }
}

/** Shows one response error of the reset request. */
internal class ForgotPasswordShopifyErrorTask(
    private val context: Context,
    private val error: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, storefrontErrorMessage(context, error), Toast.LENGTH_SHORT).show()
    }
}

/** The storefront call itself failed; the screen stays open for another try. */
internal class ForgotPasswordGraphErrorTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") screen: BaseFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}

/** The reset request failed with an exception. */
internal class ForgotPasswordNormalErrorTask(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}
