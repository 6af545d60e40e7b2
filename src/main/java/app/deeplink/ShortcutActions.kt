package app.deeplink

import androidx.lifecycle.viewModelScope
import app.config.ConfigFragment
import app.navigation3.NavigationUtils
import kotlinx.coroutines.launch

class ShortcutActions(
    private val destination: ComposeDestination,
    private val caseIndex: Int
) : () -> Unit
{
    // caseIndex selects the shortcut: 0 shows navigation, 1 the subscription portal, 2 search, 3
    // the menu, 4 orders; any other value shows the toolbar.
    override fun invoke() {
        when(caseIndex)
        {
            0 ->
            {
                NavigationUtils.showNavigation(destination.navigator)
            }
            1 ->
            {
                // Runs in viewModelScope, so the request is cancelled when the view model is
                // cleared.
                destination.viewModel.viewModelScope.launch {
                    // No stored customer or an unsuccessful response leaves navigation unchanged.
                    val customerId = destination.preferences.customer?.id
                    val response = customerId?.let { customerId -> destination.bookingService.getRechargeSubscription(customerId) }
                    if (response?.success == true) {
                        NavigationUtils.showWebView(destination.navigator, response.data.portalUrl, "Manage Subscription", true)
                    }
                }
            }
            2 ->
            {
                destination.navigator.openSearch()
            }
            3 ->
            {
                destination.navigator.openMenu()
            }
            4 ->
            {
                destination.navigator.navigateTo(ConfigFragment(), "orders", true)
            }
            else ->
            {
                NavigationUtils.showToolbar(destination.navigator)

            }

        }
    }


}
