package app.deeplink

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.bridge.ListItem
import app.bridge.ReportingHelper
import app.core2.DeliveryHelper
import app.core2.StoreLocationManager
import app.prefs.EncryptedCustomerStore
import app.ui.fragments.BrandsPaging
import app.ui.fragments.RouterType
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.VennConfig
import pricing.VennSharedPreferences
import service.BookingService
import timber.log.Timber
import androidx.fragment.app.FragmentActivity

/**
 * The app's ButtonLinker: opens what a configured button or link points at through the activity's
 * router. Built per activity component (SwitchingProvider).
 */
class DeepLinkHandler(
    private val vennConfig: VennConfig,
    val activity: FragmentActivity,
    private val router: ScreenNavigator,
    val storeLocationManager: StoreLocationManager,
    val bookingService: BookingService,
    private val vennSharedPreferences: VennSharedPreferences,
    private val deliveryHelper: DeliveryHelper,
    private val reportingHelper: ReportingHelper,
    private val encryptedCustomerStore: EncryptedCustomerStore,
) : ButtonLinker {

    /** The router and the preferences under the names the shortcuts (ShortcutActions) read. */
    val navigator: ScreenNavigator get() = router
    val preferences: VennSharedPreferences get() = vennSharedPreferences

    override fun handleLink(config: LinkConfig, item: ListItem?) {
        open(config)
    }

    override fun applyLinkConfig(config: LinkConfig) {
        open(config)
    }

    override fun openLink(link: LinkConfig) {
        open(link)
    }

    override fun open(link: LinkConfig) {
        // The link's argument: its payload, else the url it names.
        val target = link.payload ?: link.url ?: link.webUrl
        when (link.type) {
            LinkConfigType.Url -> target?.let { router.openUrl(it) }
            LinkConfigType.NativeWebPage -> (link.webUrl ?: link.url ?: link.payload)?.let { router.showWebView(it, link.title) }
            LinkConfigType.ShareProduct -> target?.let { router.share(it) }
            LinkConfigType.Login -> navigateToLogin()
            LinkConfigType.CustomerOrders -> ShortcutActions(this, 4)()
            LinkConfigType.Category -> router.showCategoryFilters(link.categoryId ?: link.payload ?: "", link.title)
            LinkConfigType.Back -> router.goBack()
            LinkConfigType.Settings, LinkConfigType.MarketSelection, LinkConfigType.Currency,
            LinkConfigType.LegacyLocation, LinkConfigType.LegacyLanguage, LinkConfigType.LegacyCurrency ->
                router.showSettings(RouterType.NORMAL)
            LinkConfigType.NotificationSettings -> router.openNotificationSettings()
            LinkConfigType.Loyalty, LinkConfigType.LoyaltyLion -> ShortcutActions(this, 0)()
            LinkConfigType.LogoutSplash, LinkConfigType.LogoutLogin, LinkConfigType.LogoutHome -> logout(link.type)
            LinkConfigType.Homepage -> router.showHome(false, link.payload, null, true)
            // Without a tag the blog opens in its homepage style, with its categories.
            LinkConfigType.HomeBlogCategory -> link.payload?.let { router.showBlogList(it, link.title, null, true) }
                ?: router.showBlogWithCategories(null, true, true)
            // The account needs a signed-in customer, else login comes first.
            LinkConfigType.CustomerDetails ->
                if (encryptedCustomerStore.hasAccessToken() && vennSharedPreferences.customer != null) {
                    router.showAccount(ToolbarStyle.WithBasket, null, true)
                } else {
                    navigateToLogin()
                }
            // A brand's products: its name as the list's query and title; without one, the brands list.
            LinkConfigType.BrandsPage -> link.payload?.let { router.showSearchFilters(it, false) }
                ?: router.showBrands(BrandsPaging.UppercaseTitle, null, true)
            LinkConfigType.Bookmarks -> router.showDorsaTor(showWishlist = true)
            LinkConfigType.Addresses -> router.showAddresses()
            // Product actions (buy now, add to basket) are run by the product screens themselves;
            // chat and business details have no screen here.
            else -> Timber.w("Link type ${link.type} is not opened by the link handler")
        }
    }

    /** Clears the signed-in state, then restarts, shows login or goes home as the link says. */
    private fun logout(type: LinkConfigType) {
        activity.lifecycleScope.launch {
            storeLocationManager.cachedDataClearer.logoutSuspend()
            when (type) {
                LinkConfigType.LogoutSplash -> router.restartApp()
                LinkConfigType.LogoutLogin -> navigateToLogin()
                else -> router.showHome(false, null, null, false)
            }
        }
    }

    override fun onLinkTapped(context: Context, url: String, title: String) {
        router.showWebView(url, title)
    }

    override fun navigateToLogin() {
        router.showLogin()
    }

    /** The featured media's own page: its url in the web view. */
    override fun openFeaturedContent(featuredContent: FeaturedContent) {
        if (featuredContent.url.isNotBlank()) {
            router.showWebView(featuredContent.url, null)
        }
    }

    /** position counts from 1 along the profile's social media icons; each has a link at the same place. */
    override fun onSocialMediaButtonClicked(position: Int, context: Context) {
        vennConfig.profileTheme().profileSocialMedia?.links?.getOrNull(position - 1)?.let { open(it) }
    }
}
