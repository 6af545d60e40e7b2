/*
 * Declares every navigation request the app's screens can make. Each call returns Unit, so a
 * caller names a destination and its arguments and gets nothing back. Many calls also take a
 * RouterType for how the screen is placed, an addToBackStack flag and a nullable tab bar item id.
 * The group at the end supplies defaults so callers may leave those out. Two showWebView overloads
 * share the url and title parameters, and Kotlin picks between them by which arguments a call
 * spells out.
 */
package app.ui.fragments

import androidx.fragment.app.Fragment
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.vlayout.GalleryFocusStyle

/**
 * Opens the app's screens inside the main activity; implemented by app.deeplink.ScreenNavigator.
 */
interface Router {
    fun selectInitialTab()
    fun showProductDetail(productId: String)
    /**
     * A call with exactly a url and a title resolves to this overload rather than the longer one,
     * because Kotlin prefers the candidate that needs no default arguments. A call with only a url
     * goes to the longer overload.
     */
    fun showWebView(url: String, title: String?)
    fun showSortSheet(categoryId: String?, query: String?)
    fun showFirstInstallOnboarding(navigateToNotificationPermission: Boolean)
    fun showSettings(routerType: RouterType)
    fun showQuickAdd(productId: String, isPdp: Boolean)
    fun showAccount(toolbarStyle: ToolbarStyle, tabBarItemId: Int?, addToBackStack: Boolean)
    /**
     * routerType picks one of START, NORMAL, INSIDE, REPLACE, Nav3 or NavHost, while
     * addToBackStack is a separate flag, so the two are set independently at each call.
     */
    fun showStartFragment(routerType: RouterType, addToBackStack: Boolean)
    fun showRestockNotification(productId: String)
    fun showGalveNor(productId: String)
    fun showShopContainer(
        selectedTabIndex: Int,
        comeFromVComponent: Boolean,
        goToSmartSearch: Boolean,
        tabSmartSearch: Boolean,
        tabBarItemId: Int?,
        addToBackStack: Boolean
    )
    /** A category's products; a link names the category by its [handle]. */
    fun showCategoryFilters(categoryId: String, query: String?, handle: String? = null)
    fun showNavigationTarget(categoryId: String?, title: String)
    fun showMediaGallery(
        productId: String,
        initialImagePosition: Int?,
        galleryMedia: GalleryMediaList?,
        focusStyle: GalleryFocusStyle?
    )
    fun showInstagramPost(imageUrl: String)
    fun showSearchFilters(searchTerm: String, searchEnabled: Boolean)
    fun showNotificationPermission(routerType: RouterType, addToBackStack: Boolean)
    fun showLoyalty(tabBarItemId: Int?, shouldHideBackButton: Boolean, addToBackStack: Boolean)
    fun showHome(isSecondaryHomepage: Boolean, homepagePayload: String?, tabBarItemId: Int?, addToBackStack: Boolean)
    fun showBooking(appointments: Boolean)
    fun showOrder(orderId: String)
    fun showFilter(categoryId: String?, query: String?)
    fun showBlogList(tag: String, blogCategoryTitle: String?, tabBarItemId: Int?, addToBackStack: Boolean)
    fun showBlogPost(blogPostId: String)
    fun showBlogWithCategories(tabBarItemId: Int?, isHomepageBlogStyle: Boolean, addToBackStack: Boolean)
    fun showAddOrEditAddress(addressKey: String?, isEditing: Boolean)
    /**
     * fragmentStyle is one BrandsPaging constant, for example BrandsPaging.SearchBar, chosen by
     * the caller for the opened screen.
     */
    fun showBrands(fragmentStyle: BrandsPaging, tabBarItemId: Int?, addToBackStack: Boolean)
    fun showAddresses()
    fun showAccountDetails()
    fun showNotificationsFirstPage()
    fun openFacebook(facebookUri: String, fallbackUri: String)
    /**
     * Unlike showTrackedFragment, this accepts only BaseFragment instances and lets the caller
     * choose whether the transaction joins the back stack.
     */
    fun showFragment(productFragment: BaseFragment, tag: String, addToBackStack: Boolean)
    fun showTrackedFragment(productFragment: Fragment, tag: String)
    fun openDeepLink(link: String?, token: String?)
    fun openUrl(url: String)
    fun openEmail(mailtoUri: String)
    fun openNotificationSettings()
    fun share(shareUrl: String)
    /**
     * Compare resetMainNavigation, which also shows the initial tab.
     */
    fun clearFragmentStack()
    /** Leaves the start/onboarding flow for the tabs: the back stack emptied, the initial tab shown. */
    fun resetMainNavigation()
    fun restartApp()
    /** Applies the language tag [localeCode] to the running app (before a restart picks up the stored choice). */
    fun setLocale(localeCode: String)
    /** Opens the split-pay (pay in instalments) terms the basket links to, in the web view. */
    fun openSplitPayTermsAndConditions()
    fun goBack()
    fun navigateOnboarding(navType: OnBoardingNavType)
    fun showChat()

    // Default arguments as the callers' default-argument bridges (app.navigation3.NavigationUtils) give them.
    fun showLogin(
        style: ToolbarStyle = ToolbarStyle.BackButton,
        routerType: RouterType = RouterType.NORMAL,
        type: LoginScreenType = LoginScreenType.AppLogin,
        preference: LoginPreference = LoginPreference.Login,
    )
    /**
     * routerType here and in showNormalRoute is nullable, so an explicit null reaches the
     * implementation as null, while leaving the argument out sends RouterType.NORMAL.
     */
    fun showCart(routerType: RouterType? = RouterType.NORMAL)
    fun showNormalRoute(routerType: RouterType? = RouterType.NORMAL)
    /**
     * Because of the default, showPage(payload) is the same call as showPage(payload, true).
     */
    fun showPage(payload: String, addToBackStack: Boolean = true)
    /**
     * All four parameters have defaults, so showDorsaTor() equals showDorsaTor(false, true, null,
     * true).
     */
    fun showDorsaTor(
        showWishlist: Boolean = false,
        showNavBar: Boolean = true,
        tabId: Int? = null,
        addToBackStack: Boolean = true,
    )
    /**
     * showWebView(url) resolves here with a null title, showBackButton, showClose and showShare
     * false, no tab id and addToBackStack true. Naming any of the later parameters also selects
     * this overload.
     */
    fun showWebView(
        url: String,
        title: String? = null,
        showBackButton: Boolean = false,
        showClose: Boolean = false,
        showShare: Boolean = false,
        tabId: Int? = null,
        addToBackStack: Boolean = true,
    )
}
