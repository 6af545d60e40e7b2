package app.otp

import login.AuthFlowType
import app.login.LoginEvent
import app.prefs.AppPreferences
import app.prefs.putStringPref
import app.support2.getOrNull
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.config.Customer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import com.shopify.buy3.Storefront

/**
 * Coroutine — stores the customer access token, fetches the customer record
 * by email (up to 3 attempts, 3 s apart) and emits a successful login event.
 */
internal class FetchCustomerCoroutine(
    private val vm: OtpViewModel,
    private val graph: Wb.C_2,
    private val details: MultipassTokenDescription,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var customer: Customer? = null
        // The cast throws if customerAccessToken is not a Storefront.CustomerAccessToken. A null token is passed on
        // unchanged.
        val access = (graph.a("customerAccessToken") as Storefront.CustomerAccessToken).a("accessToken") as String?
        vm.shopifySharedPreferences.sharedPreferences.putStringPref("customerShopifyAccessToken", access)

        var counter = 0
        // At most 3 fetches are made. Each miss waits 3 s, including after the last one, so a
        // customer who is never found costs about 9 s.
        while (customer == null && counter < 3) {
            try {
                customer = vm.customerRepository.fetchCustomerByEmail(details.email.orEmpty()).getOrNull()
            } catch (e: Exception) {
                // A failed attempt is retried like an empty result
            }
            if (customer == null) {
                delay(3000L)
                counter += 1
            }
        }

        // Basket and business registration are updated only when a customer was found.
        customer?.let {
            (vm.vennSharedPreferences as AppPreferences).setCustomer(it)
            val br = it.businessRegistration
            vm.vennSharedPreferences.setBusinessRegistration(br)
        }

        // The pending flag is cleared and success is emitted even when no customer was fetched.
        vm.verifyState.update { VerifyState.withFlag(it, false, 2) }
        val cvs = vm.events
        cvs.emit(LoginEvent(AuthFlowType.LOGIN, true, null))
    }
}
