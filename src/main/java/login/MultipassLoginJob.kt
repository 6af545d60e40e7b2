/*
 * Finishes a multipass login after the mutation returns a customer access token. It stores the
 * token, looks the customer up with bounded retries, then emits the outcome as a
 * ShopifyGraphCallState. The loading flag is raised before the lookup and cleared before any event
 * is emitted. The token description's provider picks both the lookup call and the event sent.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.config.Customer
import com.shopify.buy3.Storefront
import graph.PasswordRecoveryPayload
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.prefs.AppPreferences
import timber.log.Timber
import app.support2.getOrNull
import graph.getField
import preferences.PreferenceWriter

internal suspend fun runMultipassLogin(
    viewModel: LoginViewModel,
    result: PasswordRecoveryPayload,
    tokenDescription: MultipassTokenDescription,
) {
    fun setLoading(value: Boolean) = viewModel.state.update { it.copy(isLoginLoading = value) }

    setLoading(true)
    // If the payload has no customerAccessToken, this non-null cast throws before loading is
    // cleared.
    val token = result.getField("customerAccessToken") as Storefront.CustomerAccessToken
    val accessToken = token.getField("accessToken") as String?
    PreferenceWriter.putString(viewModel.userPreferences.sharedPreferences, "customerShopifyAccessToken", accessToken)
    var attempt = 0
    var customer: Customer? = null
    // Up to three lookups, waiting three seconds after each one that yields no customer.
    while (customer == null && attempt < 3) {
        try {
            customer = when (tokenDescription.provider) {
                SSOTokenProvider.Capillary ->
                    viewModel.accountSessionManager.fetchCustomerByEmail(tokenDescription.email).getOrNull()
                // AUTH0 passes null, not its token, to loginWithMultipass.
                SSOTokenProvider.AUTH0 ->
                    viewModel.accountSessionManager.loginWithMultipass(null).getOrNull()
                else ->
                    viewModel.accountSessionManager.loginWithMultipass(tokenDescription.token).getOrNull()
            }
        } catch (e: Exception) {
            // A thrown lookup is logged and treated like an empty one, so it still uses up an
            // attempt and a delay.
            Timber.e(e)
        }
        if (customer == null) {
            // Three empty lookups add nine seconds of waiting before the failure event.
            delay(3_000)
            attempt++
        }
    }
    setLoading(false)

    // A Capillary description with an email reports PHONE_LOGIN success even when no customer was
    // found, and it skips saving the customer.
    if (tokenDescription.email != null && tokenDescription.provider == SSOTokenProvider.Capillary) {
        viewModel.events.emit(ShopifyGraphCallState(
            AuthFlowType.PHONE_LOGIN,
            true,
            null
        ))
    } else if (customer != null) {
        (viewModel.vennSharedPreferences as AppPreferences).setCustomer(customer)
        val bm = customer.businessRegistration
        viewModel.vennSharedPreferences.setBusinessRegistration(bm)
        viewModel.events.emit(
            ShopifyGraphCallState(
                AuthFlowType.LOGIN,
                true,
                null
            )
        )
    } else {
        viewModel.events.emit(ShopifyGraphCallState(
            AuthFlowType.LOGIN,
            false,
            NormalError(Exception("Something went wrong"))
        ))
    }
}
