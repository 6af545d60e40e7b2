package app.bridge

import app.prefs.EncryptedCustomerStore
import io.sentry.internal.debugmeta.c_2

/**
 * The path of the signed-in customer's LoyaltyLion dashboard on the app's back end: the store key
 * and the customer's e-mail and id as query parameters. (Moved out of the merged ReportingHelper,
 * where it was kind 12, buildDashboardUrl; its callers call it buildPath.)
 */
class LoyaltyLionRequestFactory(
    private val constants: c_2,
    private val shopifySharedPreferences: EncryptedCustomerStore,
) {
    fun buildPath(): String {
        val storeKey = "?storekey=${constants.t()}"
        val customerEmail = "&customerEmail=${shopifySharedPreferences.email}"
        val customerId = "&customerId=${shopifySharedPreferences.getCustomerId()}"

        return "/loyalty-lion/dashboard$storeKey$customerEmail$customerId"
    }
}
