/*
 * Runs one navigation action on the handler, picked by the caseIndex fixed at construction: case 0
 * and any index outside 0 to 4 go through the showNavigation and showToolbar helpers, 2 and 3 open
 * the shop container, 4 shows the orders screen, and 1 fetches a subscription portal before
 * opening it in a web view.
 */
package app.deeplink

import androidx.lifecycle.lifecycleScope
import orders.OrdersFragment as ConfigFragment
import app.navigation3.showNavigation
import app.navigation3.showToolbar
import kotlinx.coroutines.launch

class ShortcutActions(
    private val destination: DeepLinkHandler,
    private val caseIndex: Int
) : () -> Unit
{
    override fun invoke() {
        when(caseIndex)
        {
            0 ->
            {
                showNavigation(destination.navigator, false, null, 3)
            }
            1 ->
            {
                // Runs in the activity's lifecycleScope, so the request is cancelled when the activity is
                // destroyed.
                destination.activity.lifecycleScope.launch {
                    val customerId = destination.preferences.customer?.id
                    // With no stored customer the request is skipped, response stays null and
                    // nothing opens.
                    val response = customerId?.let { customerId -> destination.bookingService.getRechargeSubscription(customerId) }
                    // Comparing with true treats both a null response and an unsuccessful one as a
                    // no-op.
                    if (response?.success == true) {
                        destination.navigator.showWebView(response.data.portalUrl, "Manage Subscription", true)
                    }
                }
            }
            2 ->
            {
                destination.navigator.showShopContainer(0, false, true, false, null, true)
            }
            3 ->
            {
                // Differs from case 2 only in the third argument, which is false here.
                destination.navigator.showShopContainer(0, false, false, false, null, true)
            }
            4 ->
            {
                destination.navigator.showFragment(ConfigFragment(), "orders", true)
            }
            else ->
            {
                showToolbar(destination.navigator, null, null, 3)

            }

        }
    }


}
