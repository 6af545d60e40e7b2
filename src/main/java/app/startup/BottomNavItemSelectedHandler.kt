/*
 * Routes several kinds of callback through one Function1, with the integer kind picking the branch
 * and deciding what p1 must be. Kind 0 takes an AppUpdateInfo and may start a NavigationHelper
 * flow, kind 1 tells the router a link job has finished, kind 2 writes a Boolean into the view
 * model's currencyIsReady, and kind 3 hides or restores the bottom navigation. Any other kind
 * treats p1 as a selected bottom-nav MenuItem. It finds the matching tab, updates its look, clears
 * the back stack for the home tab, then opens the screen for the tab's type through
 * activity.router. Kinds 0 to 3 return Unit and the menu path returns a Boolean, so callers must
 * know which kind they built; a p1 of the wrong type throws ClassCastException at the cast.
 */
package app.startup

import androidx.fragment.app.Q
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.booking.CalendarFragment
import app.booking.ConciergeFragment
import app.booking.StreamingFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import app.deeplink.ScreenNavigator
import app.ui.fragments.BrandsPaging
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.ui3.code
import app.ui3.count
import app.ui3.findTarget
import app.ui3.type
import app.ui3.NavigationHelper
import app.ui3.NavigationIdFactory
import app.occasions.OccasionsFragment
import app.ui.subscription.SubscriptionManagementFragment
import timber.log.Timber

/**
 * Each instance is bound to one MainActivity and one kind for its whole life, so each callback
 * site needs its own instance.
 */
class BottomNavItemSelectedHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Builds a kind 0 handler, the app-update branch.
     */
    constructor(helper: NavigationHelper, activity: MainActivity) : this(activity, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as AppUpdateInfo
                // Nothing happens unless type is 2, and even then neither start call may fire when
                // no target is found.
                if (event.type == 2) {
                    // Kotlin binds && tighter than ||, so this reads (count >= 4 and a forType(1)
                    // target) or code == 11. With count 3 and code 11 the first start runs; with
                    // count 5, no forType(1) target and code 0 it falls through to the forType(0)
                    // check.
                    if (event.count >= 4 && event.findTarget(NavigationIdFactory.forType(1)) != null || event.code == 11) {
                        NavigationHelper.start(event, 1, activity)
                    } else if (event.findTarget(NavigationIdFactory.forType(0)) != null) {
                        NavigationHelper.start(event, 0, activity)
                    }
                }
                return Unit
            }
            1 -> {
                (activity.router as ScreenNavigator).onLinkJobFinished()
                return Unit
            }
            2 -> {
                val isReady = p1 as Boolean
                // update swaps in a copy of the whole state, so only currencyIsReady changes and
                // every other field keeps its value.
                activity.mainActivityViewModel.mutableState.update { it.copy(currencyIsReady = isReady) }
                return Unit
            }
            3 -> {
                val binding = activity.binding
                // true always hides the bar; false does not force it visible but restores it from
                // the view's own visible property.
                if (p1 as Boolean) {
                    binding.bottomNavigation.visibility = View.GONE
                } else {
                    binding.bottomNavigation.isVisible = binding.bottomNavigation.visible
                }
                return Unit
            }
            else -> {
                val menuItem = p1 as MenuItem
                var handled = false

                val binding = activity.binding

                // findTabItem returns null for an unknown id. The left side of the next comparison
                // is then null, so isHomeScreen is true only when homeScreenId is also null.
                val selectedTabItem = binding.bottomNavigation.findTabItem(menuItem.itemId)
                val isHomeScreen = selectedTabItem?.navigationId == binding.bottomNavigation.homeScreenId
                // The home tab is opened without a back-stack entry because the stack is emptied
                // just below.
                val addToBackStack = !isHomeScreen
                // A tab whose routingMethod is "modal" leaves the tab bar's appearance as it was.
                if (selectedTabItem != null && selectedTabItem.routingMethod != "modal") {
                    binding.bottomNavigation.updateTabAppearance(menuItem.itemId)
                }
                // Clear the backstack
                if (isHomeScreen) {
                    binding.loader.isVisible = true
                    // The entry count is read once before popping, because it shrinks as Q runs on
                    // the fragment manager inside the loop.
                    val stackEntryCount = activity.supportFragmentManager.backStackEntryCount
                    for (i in 0..stackEntryCount) {
                        activity.supportFragmentManager.Q()
                    }
                    activity.binding.loader.isVisible = false
                }

                // Each branch that opens a screen sets handled, and that value becomes the return
                // value. A tab with a null type is only logged and returns false.
                when (selectedTabItem?.tabBarItemType) {
                    null -> Timber.e(RuntimeException("Navigation tab type was null"))
                    TabBarItemType.Home -> {
                        (activity.router as ScreenNavigator).showHome(
                            false,
                            selectedTabItem!!.payload,
                            menuItem.itemId,
                            addToBackStack,
                        )
                        // The tab's payload goes to showHome, so different home tabs can show
                        // different content.
                        handled = true
                    }
                    TabBarItemType.Subscriptions -> {
                        val subscriptionFragment = SubscriptionManagementFragment()
                        // The tab's item id travels in the fragment arguments under
                        // "BUNDLE_TAB_BAR_ITEM_ID", letting the fragment know which tab hosts it.
                        subscriptionFragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to menuItem.itemId)
                        (activity.router as ScreenNavigator).showFragment(
                            subscriptionFragment,
                            "SubscriptionManagement",
                            addToBackStack,
                        )
                        handled = true
                    }
                    TabBarItemType.Discover -> {
                        activity.router.showShopContainer(
                            0, false, false, false,
                            tabBarItemId = menuItem.itemId,
                            addToBackStack = addToBackStack,
                        )
                        handled = true
                    }
                    TabBarItemType.Calendar -> {
                        val calendarFragment = CalendarFragment()
                        calendarFragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to menuItem.itemId)
                        (activity.router as ScreenNavigator).showFragment(calendarFragment, "Calendar", addToBackStack)
                        handled = true
                    }
                    TabBarItemType.Blog -> {
                        // The blogCategories config flag picks the category screen. Otherwise the
                        // full list opens under "BLOG_CATEGORY_ALL", titled with the tab's title.
                        if (activity.mainActivityViewModel.vennConfig.appConfig.blogCategories) {
                            (activity.router as ScreenNavigator).showBlogWithCategories(
                                menuItem.itemId,
                                false,
                                addToBackStack,
                            )
                        } else {
                            (activity.router as ScreenNavigator).showBlogList(
                                "BLOG_CATEGORY_ALL",
                                selectedTabItem!!.title,
                                menuItem.itemId,
                                addToBackStack,
                            )
                        }
                        handled = true
                    }
                    TabBarItemType.Brands -> {
                        val brandsTheme = activity.mainActivityViewModel.vennConfig.styles.brandsTheme
                        // The search bar needs both a brands theme and showSearchbar; a missing
                        // theme gives the uppercase title.
                        val brandsPaging =
                            if (brandsTheme != null && brandsTheme.showSearchbar) {
                                BrandsPaging.SearchBar
                            } else {
                                BrandsPaging.UppercaseTitle
                            }
                        (activity.router as ScreenNavigator).showBrands(brandsPaging, menuItem.itemId, addToBackStack)
                        handled = true
                    }
                    TabBarItemType.Basket -> {
                        // Basket and Bookmarks share showDorsaTor and differ in their flags;
                        // Bookmarks sets showWishlist.
                        activity.router.showDorsaTor(
                            false, true,
                            tabId = menuItem.itemId,
                            addToBackStack = addToBackStack,
                        )
                        handled = true
                    }
                    TabBarItemType.Bookmarks -> {
                        activity.router.showDorsaTor(
                            showWishlist = true, showNavBar = true,
                            tabId = menuItem.itemId,
                            addToBackStack = addToBackStack,
                        )
                        handled = true
                    }
                    TabBarItemType.Account -> {
                        val viewModel = activity.mainActivityViewModel
                        // without guest profiles a signed-out user goes to the login screen
                        if (viewModel.vennConfig.appConfig.isGuestProfileEnabled != true &&
                            (!viewModel.shopifySharedPreferences.hasAccessToken() || viewModel.vennSharedPreferences.customer == null)
                        ) {
                            // The login screen is opened with no tab id and no addToBackStack
                            // argument.
                            activity.router.showLogin(
                                ToolbarStyle.WithoutBasket,
                                type = LoginScreenType.AccountLogin,
                            )
                        } else {
                            (activity.router as ScreenNavigator).showAccount(
                                ToolbarStyle.WithBasket,
                                menuItem.itemId,
                                addToBackStack,
                            )
                        }
                        handled = true
                    }
                    TabBarItemType.SecondaryHomepage -> {
                        (activity.router as ScreenNavigator).showHome(true, null, menuItem.itemId, addToBackStack)
                        handled = true
                    }
                    TabBarItemType.StoreKey -> {
                        // A null storeKey does nothing. Either way this branch leaves handled
                        // false, so the selection returns false.
                        val link = selectedTabItem!!.storeKey
                        if (link != null) {
                            // invokeOnCompletion runs when the launched job ends by success,
                            // failure or cancellation, so onLinkJobFinished is called in all three
                            // cases.
                            activity.lifecycleScope
                                .launch { LocaleUpdateCoroutine(activity, link) }
                                .invokeOnCompletion { (activity.router as ScreenNavigator).onLinkJobFinished() }
                        }
                    }
                    TabBarItemType.Concierge -> {
                        val conciergeFragment = ConciergeFragment()
                        // Concierge and Podcast put a null item id into their arguments, unlike
                        // Calendar and Subscriptions, which pass menuItem.itemId.
                        conciergeFragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                        (activity.router as ScreenNavigator).showFragment(conciergeFragment, "Concierge", addToBackStack)
                        handled = true
                    }
                    TabBarItemType.Story -> {
                        (activity.router as ScreenNavigator).showFragment(OccasionsFragment(), "occasions", addToBackStack)
                        handled = true
                    }
                    TabBarItemType.Podcast -> {
                        val streamingFragment = StreamingFragment()
                        streamingFragment.arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                        (activity.router as ScreenNavigator).showFragment(streamingFragment, "Podcast", addToBackStack)
                        handled = true
                    }
                    TabBarItemType.Loyalty -> {
                        val viewModel = activity.mainActivityViewModel
                        val styles =
                            VennStyles.getTheme<LoyaltyTheme>(
                                viewModel.vennConfig.styles.loyaltyTheme,
                                viewModel.vennConfig.appConfig,
                                ScreenConfigurations.LoyaltyTheme,
                            ).theme
                        // Login replaces the loyalty screen only when no customer is stored, the
                        // loyalty theme resolved, and useLoginWhenLoggedOut is set. A null theme
                        // always leads to showLoyalty.
                        if (viewModel.vennSharedPreferences.customer == null && styles != null && styles.useLoginWhenLoggedOut) {
                            activity.router.showLogin(
                                ToolbarStyle.WithoutBasket,
                                type = LoginScreenType.LoyaltyLogin,
                            )
                        } else {
                            (activity.router as ScreenNavigator).showLoyalty(menuItem.itemId, true, addToBackStack)
                        }
                        handled = true
                    }
                    TabBarItemType.WebView -> {
                        val handle = selectedTabItem!!.payload
                        // With a null payload no web view opens and the method returns false; the
                        // Page branch below behaves the same way.
                        if (handle != null) {
                            activity.router.showWebView(
                                handle, null,
                                showBackButton = true,
                                showClose = true,
                                showShare = false,
                                tabId = menuItem.itemId,
                                addToBackStack = addToBackStack,
                            )
                            handled = true
                        }
                    }
                    TabBarItemType.SmartSearch -> {
                        (activity.router as ScreenNavigator).showShopContainer(
                            0,
                            false,
                            true,
                            true,
                            menuItem.itemId,
                            addToBackStack,
                        )
                        handled = true
                    }
                    TabBarItemType.Page -> {
                        val handle = selectedTabItem!!.payload
                        if (handle != null) {
                            activity.router.showPage(handle, addToBackStack)
                            handled = true
                        }
                    }
                    else -> {}
                }
                return handled
            }
        }
    }
}
