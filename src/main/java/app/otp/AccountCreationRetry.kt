/*
 * Creates a customer account from the first and last names in the given Storefront customer,
 * retrying while no result arrives, then requests a multipass token for the user's phone number.
 * On the normal path the token result goes to MultipassTokenHandler. Any exception sends the same
 * request again and routes its result to MultipassTokenFallbackHandler instead, including the one
 * raised after the last empty attempt or one thrown by that handler.
 */
package app.otp

import com.shopify.buy3.Storefront
import com.dorravex.android.feature.login.otp.OtpViewModel
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.dorravex.model.shared.OtpUserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class AccountCreationRetry(
    private val viewModel: OtpViewModel,
    private val customerData: Storefront.Customer,
    private val userInfo: OtpUserInfo,
    private val tags: List<String>
) {
    suspend fun run() {
        val accountService = viewModel.shopifyAccountService

        try {
            delay(1000)

            var createdAccount: Any? = null
            // Counts failed attempts, so with the loop check createAccount is called at most three
            // times: failures at counts 0, 1 and 2 bring it to 3 and end the loop.
            var retryCount = 0

            // A failed or empty attempt is retried after a pause, at most three times
            while (createdAccount == null && retryCount < 3) {
                try {
                    // collectLatest stores each emitted value, so the last value the flow emits
                    // decides whether the loop stops.
                    viewModel.customerRepository.createAccount(
                        customerData.get("firstName") as String,
                        customerData.get("lastName") as String,
                        true
                    ).collectLatest { result -> createdAccount = result }
                } catch (e: Exception) {
                    // treated like an attempt without a result
                    Timber.e(e)
                }

                if (createdAccount == null) {
                    // The pause follows every failed attempt, the third included, so the worst
                    // case waits 1 s plus 3 × 3 s before giving up.
                    delay(3000)
                    retryCount++
                }
            }

            // After three failed attempts, the sign-in continues through the fallback handler.
            if (createdAccount == null) {
                throw IllegalStateException("Account creation returned no result")
            }
            accountService.o(
                MultipassTokenDescription(
                    provider = SSOTokenProvider.Capillary,
                    phoneNumber = userInfo.phoneNumber
                )
            ).collectLatest { MultipassTokenHandler(viewModel, userInfo).handle(it) }
        } catch (e: Exception) {
            Timber.e(e)
            accountService.o(
                MultipassTokenDescription(
                    provider = SSOTokenProvider.Capillary,
                    phoneNumber = userInfo.phoneNumber
                )
            ).collectLatest { MultipassTokenFallbackHandler(viewModel, userInfo).handle(it) }
        }
    }
}
