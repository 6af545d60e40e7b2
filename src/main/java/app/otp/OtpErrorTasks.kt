package app.otp

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The message of one storefront error entry (a user error's "message" field, or a response error's message). */
internal fun storefrontErrorMessage(context: Context, error: Any?): String = when (error) {
    is com.shopify.buy3.GraphResponse.Error -> error.message
    is graph.PasswordRecoveryPayload -> error["message"] as? String
    is Map<*, *> -> error["message"] as? String
    else -> null
} ?: context.getString(R.string.something_went_wrong)

/** Shows a storefront error's message as a toast (no error: that something went wrong). */
internal open class StorefrontErrorToast(private val context: Context, private val error: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, storefrontErrorMessage(context, error), Toast.LENGTH_SHORT).show()
    }
}

/** Shows one customer user error of a failed OTP login or sign-up. */
internal class OtpCustomerUserErrorTask(context: Context, error: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, error)

/** Shows one response error of a failed OTP login or sign-up. */
internal class OtpShopifyErrorTask(context: Context, error: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, error)

/** Shows that the storefront call itself failed. */
internal class OtpGraphErrorTask(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, null)

/** Shows that the OTP step failed with an exception. */
internal class OtpNormalErrorTask(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    StorefrontErrorToast(context, null)
