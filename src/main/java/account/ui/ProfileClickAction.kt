/*
 * Maps an integer id to one behavior of the profile screen, so one class can stand in for many ()
 * -> Any lambdas. Link clicks pass a link from the config provider's config to the host's
 * buttonLinker, and navigation clicks go through the host's navigation host. Ids 0 to 11 return
 * Unit, ids 12 and 13 return values read from the host's arguments Bundle, and any other id
 * returns the host.
 */
package account.ui

import androidx.lifecycle.lifecycleScope
import app.core2.ConfigProvider
import app.deeplink.ScreenNavigator
import app.navigation3.NavigationUtils
import orders.OrdersFragment
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.modules.ActionDispatcher

// One action of the profile screen, picked by actionId: click handlers (0..11) and argument readers (12, 13).
internal class ProfileClickAction(
    private val host: ProfileFragment,
    private val actionId: Int,
) : () -> Any {
    override fun invoke(): Any = when (actionId) {
        0 -> {
            Timber.d("Clicked phone link")
            // The cast to ConfigProvider throws ClassCastException if the host's provider is
            // another type, as do the casts in branches 1, 2 and 8.
            host.buttonLinker.applyLinkConfig((host.configProvider() as ConfigProvider).config().profilePhoneLink)
            Unit
        }
        1 -> {
            Timber.d("Clicked whatsapp")
            host.buttonLinker.applyLinkConfig((host.configProvider() as ConfigProvider).config().profileWhatsappLink)
            Unit
        }
        2 -> {
            Timber.d("Clicked email")
            host.buttonLinker.applyLinkConfig((host.configProvider() as ConfigProvider).config().emailLink)
            Unit
        }
        3 -> {
            Timber.d("Clicked logout")
            // ClearCacheCoroutine runs in the fragment's lifecycle scope, and the ActionDispatcher
            // with id 19 is called when that job completes, whether normally, by failure or by
            // cancellation.
            host.lifecycleScope.launch(block = ClearCacheCoroutine(host))
                .invokeOnCompletion(ActionDispatcher(host, 19))
            Unit
        }
        4 -> {
            Timber.d("Clicked account_details")
            (host.navigationHost() as ScreenNavigator).showAccountDetails()
            Unit
        }
        5 -> {
            Timber.d("Clicked addresses")
            (host.navigationHost() as ScreenNavigator).showAddresses()
            Unit
        }
        6 -> {
            Timber.d("Clicked orders")
            (host.navigationHost() as ScreenNavigator).showFragment(OrdersFragment(), "orders", true)
            Unit
        }
        7 -> {
            Timber.d("Clicked wishlist")
            host.navigationHost().showDorsaTor(true, false)
            Unit
        }
        8 -> {
            host.buttonLinker.applyLinkConfig((host.configProvider() as ConfigProvider).config().profileReturnsLink)
            Unit
        }
        9 -> {
            Timber.d("Clicked currency")
            // Ids 9, 10 and 11 all lead to the same home screen.
            NavigationUtils.showHome(host.navigationHost())
            Unit
        }
        10 -> {
            Timber.d("Clicked store location")
            NavigationUtils.showHome(host.navigationHost())
            Unit
        }
        11 -> {
            Timber.d("Clicked language")
            NavigationUtils.showHome(host.navigationHost())
            Unit
        }
        // A null Bundle, a missing key or a non-Boolean value all give true.
        12 -> host.arguments?.get("show_navigation_bar").takeIf { it is Boolean } ?: true
            ?: throw IllegalArgumentException("show_navigation_bar")
        // Unlike id 12, there is no default: a null Bundle, a missing key or a non-String value
        // throws.
        13 -> host.arguments?.get("BUNDLE_TOOLBAR_TYPE").takeIf { it is String } as? String
            ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
        else -> host
    }
}
