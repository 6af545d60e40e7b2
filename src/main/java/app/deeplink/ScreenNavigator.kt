/*
 * Opens the app's screens for the Router interface inside one FragmentActivity. It picks between
 * fragment variants, bottom-sheet dialogs and outside intents using flags and styles read from the
 * VennConfig. Most screen methods build a fragment, put their inputs into its arguments bundle
 * under fixed keys, and pass it to showFragment. showFragment replaces the content of the single
 * fragment container and uses the tag as the back-stack entry name as well. Sheets are shown on
 * the activity's fragment manager instead, and other apps are reached through startActivity.
 * Several methods cast the activity to MainActivity, and the onboarding steps read and move the
 * shared currentIndex held by the OnBoardingNavigator.
 */
package app.deeplink

import androidx.fragment.app.Q
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.actions.FirstInstallOnboardingFragment
import app.actions.StartFragment
import app.analytics.VennAnalyticsTracker
import app.basket.BlogPostFragment
import app.blog.categories.BlogWithCategoriesFragment
import app.blog.ui.BlogListFragment
import app.booking.BookingFragment
import app.brands.BrandsController
import app.compose.util.BundleUtils
import app.discover.ShopFragment
import app.feature.screens.FilterFragment2
import app.filters.FilterFragment
import app.orders.screen.OrdersFragment
import app.pdp.jobs.ProductFragment
import app.product.list.ProductListFragment
import app.product.list.ProductListFragmentOptions
import app.productlist.EmptyListState
import app.productlist.RecentlyViewedState
import productlist.ProductListOrigin
import app.productlist.ListState
import app.productlist.SearchEnabledState
import app.restock.RestockNotificationFragment
import app.settings.SettingsFragment
import app.settings.SettingsFragment2
import app.ui.fragments.BaseFragment
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import app.ui.subscription.GalleryFragment
import app.ui.subscription.ModularProductFragment
import app.webview.WebViewFragmentFactory
import account.address.AccountAddressFragment
import account.ui.AccountFragment
import account.ui.ProfileFragment
import accountdetails.AccountDetailsFragment
import accountdetails.ComposeAccountDetailsFragment
import addresslist.AccountAddressesFragment
import address.AddOrEditAddressFragment
import feature.instagrampost.InstagramPostFragment
import home.HomeFragment
import loyalty.ui.LoyaltyFragment
import onboarding.notifications.NotificationsFragment
import pricing.VennConfig
import galvenor.GalveNorBottomSheet
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.startup.VennBottomNavigationView
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ScreenType
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.model.config.AuthType
import app.dorsator.ui.BasketSheetFragment
import app.dorsator.ui.DorsaTorFragment
import app.dorsator.ui.DorsaTorTab
import app.page.PageFragment
import login.LoginFragment
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.GalleryFocusStyle
import timber.log.Timber

/**
 * Keeps no navigation state of its own. Each call builds new fragments or intents from its
 * arguments and the config. The only state it changes is the activity's fragment manager, the tab
 * bar, the onboarding index, the default locale or the process itself.
 */
class ScreenNavigator(
    private val activity: FragmentActivity,
    private val vennConfig: VennConfig,
    private val analyticsRepository: VennAnalyticsTracker,
    val onBoardingNavigation: OnBoardingNavigator,
) : Router {
    /** The activity the router opens screens in (SplashActivity's lockout intent, galvenor/ContentLambda). */
    val context: Context
        get() = activity

    /**
     * The cast throws ClassCastException unless the activity is a MainActivity. When the config
     * gives no initial tab bar index, nothing happens; otherwise the bottom navigation is moved to
     * that index.
     */
    override fun selectInitialTab() {
        (activity as MainActivity).run {
            binding.bottomNavigation.apply {
                vennConfig.infoConfig.initialTabBarIndex?.let {
                    navigateToTab(it)
                }
            }
        }
    }

    /**
     * The product detail is always stacked under the tag "PDP", so back returns to the screen that
     * opened it. The id travels under "productId".
     */
    override fun showProductDetail(productId: String) {
        showFragment(
            productFragment = ProductFragment().apply {
                arguments = BundleUtils.bundleOf(
                        "productId" to productId
                    )
            },
            tag = "PDP",
            addToBackStack = true
        )
    }

    /**
     * Builds a stacked web view in single-screen mode with the payment-support flag off. The
     * longer overload further down builds it with toolbar options and a tab id instead; both use
     * the tag "WebViewFragment".
     */
    override fun showWebView(url: String, title: String?) {
        showFragment(
            productFragment = WebViewFragmentFactory.newInstance(
                url = url,
                shouldSupportApplePay = false,
                title = title,
                isSingleScreenMode = true
            ),
            tag = "WebViewFragment",
            addToBackStack = true
        )
    }

    /**
     * Shown as a dialog on the activity's fragment manager, so the content container is left
     * untouched. Null category or query values are put into the bundle as they are.
     */
    override fun showSortSheet(categoryId: String?, query: String?) {
        FilterFragment().apply {
            arguments = BundleUtils.bundleOf(
                "CATEGORY_ID" to categoryId,
                "QUERY" to query,
            )
        }.show(
            activity.supportFragmentManager,
            "sort_fragment"
        )
    }

    /**
     * Always stacked under its class name. The permission flag is only forwarded in the bundle
     * under "navigateToNotificationPermission".
     */
    override fun showFirstInstallOnboarding(navigateToNotificationPermission: Boolean) {
        showFragment(
            productFragment = FirstInstallOnboardingFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "navigateToNotificationPermission" to navigateToNotificationPermission
                )
            },
            tag = "FirstInstallOnboardingFragment",
            addToBackStack = true
        )
    }

    /**
     * The configured variant is chosen by whether a Settings key is present in
     * screenConfigurations, whatever style that key maps to. Only SettingsFragment receives the
     * router type. Both variants share the tag "SettingsFragment", so a back-stack lookup by name
     * cannot tell them apart.
     */
    override fun showSettings(routerType: RouterType) {
        showFragment(
            productFragment = if (vennConfig.infoConfig.screenConfigurations
                    .containsKey(ScreenConfigurations.Settings)
            ) {
                SettingsFragment().apply {
                    arguments = BundleUtils.bundleOf("BUNDLE_TYPE" to routerType)
                }
            } else {
                SettingsFragment2()
            },
            tag = "SettingsFragment",
            addToBackStack = true
        )
    }

    /**
     * With quickAddV2 on, the modular product sheet opens as a dialog carrying both values. With
     * it off, the request falls back to showGalveNor, and isPdp is dropped on that path.
     */
    override fun showQuickAdd(productId: String, isPdp: Boolean) {
        if (vennConfig.infoConfig.quickAddV2) {
            ModularProductFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "PRODUCT_ID" to productId,
                    "IS_PDP" to isPdp
                )
            }.show(
                activity.supportFragmentManager,
                "quick_add_fragment"
            )
        } else {
            showGalveNor(productId)
        }
    }

    override fun showAccount(
        toolbarStyle: ToolbarStyle,
        tabBarItemId: Int?,
        addToBackStack: Boolean
    ) {

        // The Hypatia style gets AccountFragment, which is the only variant that receives the tab
        // bar item id. Every other style falls to ProfileFragment. Both pass the toolbar style by
        // enum name and are shown under "AccountFragmentV3" with the caller's stacking choice.
        val productFragment = when (VennStyles.getStyle(vennConfig.infoConfig, ScreenConfigurations.Profile)) {
            VennStyles.Hypatia -> AccountFragment().apply {
                arguments =
                    BundleUtils.bundleOf(
                            "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
                            "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId,
                            "show_navigation_bar" to true
                        )
            }
            else -> {
                ProfileFragment().apply {
                    arguments =
                        BundleUtils.bundleOf(
                                "BUNDLE_TOOLBAR_TYPE" to toolbarStyle.name,
                                "show_navigation_bar" to true
                            )
                }
            }
        }
        showFragment(
            productFragment = productFragment,
            tag = "AccountFragmentV3",
            addToBackStack = addToBackStack
        )
    }

    /**
     * The router type goes into the bundle as the enum value under "router_type".
     * clearFragmentStack pops an entry named "StartFragment", and that entry exists only when this
     * was called with addToBackStack true.
     */
    override fun showStartFragment(routerType: RouterType, addToBackStack: Boolean) {
        showFragment(
            productFragment = StartFragment().apply {
                arguments = BundleUtils.bundleOf("router_type" to routerType)
            },
            tag = "StartFragment",
            addToBackStack = addToBackStack
        )
    }

    /**
     * Opens as a dialog tagged "restock_notification" with the product id under "PRODUCT_ID". The
     * content container is not changed.
     */
    override fun showRestockNotification(productId: String) {
        RestockNotificationFragment().apply {
            arguments = BundleUtils.bundleOf("PRODUCT_ID" to productId)
        }.show(
            activity.supportFragmentManager,
            "restock_notification"
        )
    }

    override fun showGalveNor(
        productId: String,
    ) {
        // Also serves as the fallback of showQuickAdd when quickAddV2 is off. It is shown as a
        // dialog tagged "variation_selector", so the screen underneath stays in place.
        GalveNorBottomSheet().apply {
            arguments = BundleUtils.bundleOf("PRODUCT_ID" to productId)
        }.show(
            activity.supportFragmentManager,
            "variation_selector"
        )

    }

    override fun showShopContainer(
        selectedTabIndex: Int,
        comeFromVComponent: Boolean,
        goToSmartSearch: Boolean,
        tabSmartSearch: Boolean,
        tabBarItemId: Int?,
        addToBackStack: Boolean
    ) {
        // The container id itself is handed to the shop fragment. The paging style goes in as the
        // enum value, whereas showBrands passes its style by name, so the two keys hold different
        // types.
        showFragment(
            productFragment = ShopFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "BUNDLE_CONTAINER_ID" to R.id.fragment_container_view,
                    "BUNDLE_FRAGMENT_STYLE" to BrandsPaging.SearchBar,
                    "BUNDLE_SELECTED_TAB_INDEX" to selectedTabIndex,
                    "BUNDLE_COME_FROM_V_COMPONET" to comeFromVComponent,
                    "BUNDLE_GO_TO_SMART_SEARCH" to goToSmartSearch,
                    "BUNDLE_TAB_SMART_SEARCH" to tabSmartSearch,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                )
            },
            tag = "ShopFragmentContainer",
            addToBackStack = addToBackStack,
        )
    }

    /** A configured category's products under [title]; nothing while no category is configured. */
    override fun showNavigationTarget(categoryId: String?, title: String) {
        // With a null category nothing opens. Otherwise the title travels as the query argument of
        // showCategoryFilters and ends up as the list's title override.
        if (categoryId != null) {
            showCategoryFilters(categoryId, title)
        }
    }

    override fun showCategoryFilters(categoryId: String, query: String?, handle: String?) {

        ProductListFragment().apply {

            // The list starts from an EmptyListState for the category and optional handle, and the
            // query only becomes the title override in the options. Inside apply, this is the
            // fragment, which is why the config is reached through this@ScreenNavigator.
            val emptyListState = EmptyListState(categoryId, handle)
            arguments = BundleUtils.bundleOf(
                "PLP_OPTIONS" to buildPlpOptions(
                    vennConfig = this@ScreenNavigator.vennConfig,
                    listState = emptyListState,
                    titleOverride = query
                )
            )

        }.also {
            // Every category and search list is stacked under the same tag "Filters", so opening
            // one from another adds a second entry with that name.
            showFragment(
                productFragment = it,
                tag = "Filters",
                addToBackStack = true,
            )
        }
    }


    override fun showMediaGallery(
        productId: String,
        initialImagePosition: Int?,
        galleryMedia: GalleryMediaList?,
        focusStyle: GalleryFocusStyle?
    ) {
        // Only the position, media list and focus style go into the bundle, and null values are
        // stored as they are.
        showFragment(
            productFragment = GalleryFragment().apply {
                arguments = BundleUtils.bundleOf(
                        "GALLERY_IMAGE_POSITION" to initialImagePosition,
                        "GALLERY_IMAGES" to galleryMedia,
                        "GALLERY_FOCUS_STYLE" to focusStyle
                    )
            },
            tag = "MEDIA_GALLERY",
            addToBackStack = true
        )
    }

    override fun showInstagramPost(imageUrl: String) {
        // Goes through showTrackedFragment, so the post is added over the current screen with
        // slide animations instead of replacing it. The url travels under "POST_ID_EXTRA".
        showTrackedFragment(
            InstagramPostFragment().apply {
                arguments =
                    BundleUtils.bundleOf(
                            "POST_ID_EXTRA" to imageUrl
                        )
            },
            "instagram_post"
        )
    }


    override fun showSearchFilters(searchTerm: String, searchEnabled: Boolean) {

        ProductListFragment().apply {

            // With searchEnabled the title override is the fixed text "SEARCH"; otherwise it is
            // the term itself. For example, the term "boots" with search off gives a list titled
            // "boots".
            val state = SearchEnabledState(
                query = searchTerm,
                searchEnabled = searchEnabled
            )
            arguments = BundleUtils.bundleOf(
                "PLP_OPTIONS" to buildPlpOptions(
                    vennConfig = this@ScreenNavigator.vennConfig,
                    listState = state,
                    titleOverride = if (searchEnabled)
                        "SEARCH" else searchTerm
                )
            )

        }.also {
            showFragment(
                productFragment = it,
                tag = "Filters",
                addToBackStack = true,
            )
        }
    }

    /**
     * Tagged "NotificationPermissionFragment". showNotificationsFirstPage calls this with REPLACE
     * and no stacking, which is the form the onboarding NOTIFICATIONS step uses.
     */
    override fun showNotificationPermission(routerType: RouterType, addToBackStack: Boolean) {
        showFragment(
            productFragment = NotificationsFragment().apply {
                arguments = BundleUtils.bundleOf("router_type" to routerType)
            },
            tag = "NotificationPermissionFragment",
            addToBackStack = addToBackStack
        )
    }

    /**
     * The back-button flag and tab bar item id are only forwarded in the bundle. Stacking is left
     * to the caller.
     */
    override fun showLoyalty(tabBarItemId: Int?, shouldHideBackButton: Boolean, addToBackStack: Boolean) {
        showFragment(
            productFragment = LoyaltyFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "should_hide_back_button" to shouldHideBackButton,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                )
            },
            tag = "loyalty_fragment",
            addToBackStack = addToBackStack
        )
    }

    /**
     * Also used by the onboarding HOME step with no payload, no tab id and no stacking. A null
     * payload is stored as null under "BUNDLE_HOMEPAGE_PAYLOAD".
     */
    override fun showHome(isSecondaryHomepage: Boolean, homepagePayload: String?, tabBarItemId: Int?, addToBackStack: Boolean) {

        HomeFragment().apply {
            arguments = BundleUtils.bundleOf(
                "BUNDLE_IS_SECONDARY_HOMEPAGE" to isSecondaryHomepage,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId,
                "BUNDLE_HOMEPAGE_PAYLOAD" to homepagePayload,
            )
        }.also {

            showFragment(
                productFragment = it,
                tag = "Home",
                addToBackStack = addToBackStack,
            )

        }
    }

    /**
     * Always stacked under "booking". The boolean travels under "APPOINTMENTS".
     */
    override fun showBooking(appointments: Boolean) {
        showFragment(
            productFragment = BookingFragment().apply {
                arguments = BundleUtils.bundleOf(
                        "APPOINTMENTS" to appointments
                    )
            },
            tag = "booking",
            addToBackStack = true
        )
    }

    /**
     * Always stacked under "order". The id is stored under the key "orderID".
     */
    override fun showOrder(orderId: String) {
        showFragment(
            productFragment = OrdersFragment().apply {
                arguments =
                    BundleUtils.bundleOf(
                            "orderID" to orderId
                        )
            },
            tag = "order",
            addToBackStack = true
        )
    }

    override fun showFilter(categoryId: String?, query: String?) {
        Timber.d("FRAGMENT TRACK FILTER")
        // The screenType map may be null or lack a "filter" entry. In both cases the comparison
        // with Modal is false, so the full-screen path is taken.
        val screenType = vennConfig.infoConfig.screenType?.get("filter")
        if (screenType == ScreenType.Modal) {
            // Written fully qualified because the simple name FilterFragment already refers to the
            // app.filters class imported for showSortSheet.
            app.feature.screens.FilterFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "CATEGORY_ID" to categoryId,
                    "QUERY" to query
                )
            }.show(
                activity.supportFragmentManager,
                "filter_fragment"
            )
        } else {
            // Bypasses showFragment. The screen slides in from the bottom while the old one fades
            // out, and pop reverses that. The fragment gets no tag, and the entry is always
            // stacked under the name "filter_fragment".
            activity.supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_bottom,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    R.anim.slide_out_bottom
                )
                replace(
                    R.id.fragment_container_view,
                    FilterFragment2().apply {
                        arguments = BundleUtils.bundleOf(
                            "CATEGORY_ID" to categoryId,
                            "QUERY" to query,
                        )
                    },
                    null
                )
                addToBackStack("filter_fragment")
                commit()
            }
        }
    }

    /**
     * The tag parameter is the blog category tag stored under "BLOG_CATEGORY_TAG"; the fragment
     * tag is always "BlogListFragment".
     */
    override fun showBlogList(tag: String, blogCategoryTitle: String?, tabBarItemId: Int?, addToBackStack: Boolean) {
        showFragment(
            productFragment = BlogListFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "BLOG_CATEGORY_TAG" to tag,
                    "BLOG_CATEGORY_TITLE" to blogCategoryTitle,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                )
            },
            tag = "BlogListFragment",
            addToBackStack = addToBackStack
        )
    }

    /**
     * Always stacked, with the id under "BLOG_POST_ID".
     */
    override fun showBlogPost(blogPostId: String) {
        showFragment(
            productFragment = BlogPostFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "BLOG_POST_ID" to blogPostId
                )
            },
            tag = "BlogPostFragment",
            addToBackStack = true
        )
    }

    /**
     * The homepage-style flag and tab id are forwarded; stacking is left to the caller.
     */
    override fun showBlogWithCategories(tabBarItemId: Int?, isHomepageBlogStyle: Boolean, addToBackStack: Boolean) {
        showFragment(
            productFragment = BlogWithCategoriesFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "IS_HOMEPAGE_BLOG_STYLE" to isHomepageBlogStyle,
                    "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId
                )
            },
            tag = "BlogWithCategoriesFragment",
            addToBackStack = addToBackStack
        )
    }

    /**
     * The boolean goes under "edit_key" and the key under "address_key". A null key is stored as
     * null. The screen is always stacked under "add_or_edit_screen".
     */
    override fun showAddOrEditAddress(addressKey: String?, isEditing: Boolean) {
        showFragment(
            productFragment = AddOrEditAddressFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "edit_key" to isEditing,
                    "address_key" to addressKey
                )
            },
            tag = "add_or_edit_screen",
            addToBackStack = true
        )
    }

    /**
     * The style is passed by its enum name, and the title key is set explicitly to null.
     */
    override fun showBrands(fragmentStyle: BrandsPaging, tabBarItemId: Int?, addToBackStack: Boolean) {
        BrandsController().apply {
            arguments = BundleUtils.bundleOf(
                "BUNDLE_FRAGMENT_STYLE" to fragmentStyle.name,
                "BUNDLE_TAB_BAR_ITEM_ID" to tabBarItemId,
                "BUNDLE_FRAGMENT_TITLE" to null
            )
        }.also {
            showFragment(
                productFragment = it,
                tag = "BrandsFragment",
                addToBackStack = addToBackStack,
            )
        }
    }


    override fun showAddresses() {
        showFragment(
            productFragment = if (vennConfig.infoConfig.screenConfigurations[ScreenConfigurations.Addresses] == VennStyles.Einstein) {
                AccountAddressesFragment()
            } else AccountAddressFragment(),
            tag = "addresses",
            addToBackStack = true
        )
    }

    override fun showAccountDetails() {
       // Euler and Hypatia both map to the Compose fragment; every other style gets
       // AccountDetailsFragment. All three are stacked under "AccountDetailsFragment".
       val productFragment = when (VennStyles.getStyle(
            vennConfig.infoConfig,
            ScreenConfigurations.AccountDetails,
        )) {
           VennStyles.Euler -> ComposeAccountDetailsFragment()
           VennStyles.Hypatia -> ComposeAccountDetailsFragment()
           else -> AccountDetailsFragment()
       }
        showFragment(
            productFragment = productFragment,
            tag = "AccountDetailsFragment",
            addToBackStack = true
        )
    }

    override fun showNotificationsFirstPage() {
        // Uses REPLACE and does not stack, so back does not return to the screen this one
        // replaced.
        showNotificationPermission(RouterType.REPLACE, false)
    }


    override fun openFacebook(facebookUri: String, fallbackUri: String) {
        // First tries the view intent limited to the package set below. If no activity in that
        // package can take it, the caught ActivityNotFoundException sends the fallback URI to any
        // viewer. An exception from that second start is not caught here.
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(facebookUri)).apply {
                    setPackage("com.facebook.katana")
                }
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)))
        }
    }

    /**
     * The shared path for most screens. The fragment replaces whatever is in
     * R.id.fragment_container_view, with fades on enter, exit, pop enter and pop exit. One tag
     * names both the fragment and, when stacked, the back-stack entry, and clearFragmentStack
     * matches on that entry name. commit only schedules the transaction, so the fragment is not
     * yet attached when this returns.
     */
    override fun showFragment(
        productFragment: BaseFragment,
        tag: String,
        addToBackStack: Boolean
    ) {
        Timber.d("FRAGMENT TRACK GOING TO ${productFragment.javaClass.canonicalName}")
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            replace(R.id.fragment_container_view, productFragment, tag)
            if (addToBackStack) {
                addToBackStack(tag)
            }
            commit()
        }
    }

    /**
     * Unlike showFragment it adds on top, so the previous fragment stays in the container beneath,
     * and it always stacks. Only the back-stack entry is named; the fragment itself gets no tag.
     */
    override fun showTrackedFragment(productFragment: Fragment, tag: String) {
        Timber.d("FRAGMENT TRACK SHOWING TO ${productFragment.javaClass.canonicalName}")
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            add(R.id.fragment_container_view, productFragment)
            addToBackStack(tag)
            commit()
        }
    }

    override fun openDeepLink(link: String?, token: String?) {
        // The link must equal an entry name exactly, including case. A null or unknown link gives
        // a null type, which is still put into the intent under DEEP_LINK_TYPE next to the token.
        val destinationType = DestinationType.entries.firstOrNull { it.name == link }
        with(activity) {
            val intent = Intent(activity, MainActivity::class.java).apply {

                putExtra(DEEP_LINK_TYPE, destinationType)
                putExtra(DEEP_LINK_EXTRA, token)
                // NEW_TASK together with CLEAR_TASK removes the task's existing activities, so
                // MainActivity starts alone. This activity is finished right after the start call.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            activity.finish()
        }
    }


    /**
     * Has no catch. If no app handles ACTION_VIEW for the URI, startActivity throws
     * ActivityNotFoundException to the caller, unlike openFacebook.
     */
    override fun openUrl(url: String) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            },
        )
    }

    /**
     * ACTION_SENDTO with the given mailto URI as data. As with openUrl, a missing handler ends in
     * an uncaught ActivityNotFoundException.
     */
    override fun openEmail(mailtoUri: String) {
        activity.startActivity(
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(mailtoUri)
            },
        )
    }

    override fun openNotificationSettings() {
        // The package name of the activity's base context selects this app's own notification
        // settings page.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.baseContext.packageName)
        activity.startActivity(intent)
    }

    override fun share(shareUrl: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        // The chooser gets a null title, and the shared url is sent as plain text under
        // EXTRA_TEXT.
        activity.startActivity(Intent.createChooser(intent, null))
    }


    /**
     * Walks the entries and pops each whose name is one of the listed tags, together with every
     * entry above it. The count is read once, and because popBackStack is asynchronous, the loop
     * reads the entries as they stood when it began. The names match the tags used by showLogin
     * and showStartFragment.
     */
    override fun clearFragmentStack() {
        with(activity) {
            val backStackCount = supportFragmentManager.backStackEntryCount
            for (index in 0 until backStackCount) {
                val backStackEntry = supportFragmentManager.getBackStackEntryAt(index)
                when (val name = backStackEntry.name) {
                    "WebViewFragment", "LOGIN_FRAGMENT_TAG", "StartFragment", "otp_fragment" -> {
                        supportFragmentManager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    }
                }
            }
        }
    }

    override fun resetMainNavigation() {
        // A null name with POP_BACK_STACK_INCLUSIVE schedules a pop of every back-stack entry.
        activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // After an onboarding that opened in place of the home tab, the main app (its tab bar on the
        // home tab) starts now, as the start's Home destination starts it.
        val main = activity as MainActivity
        if (main.binding.bottomNavigation.menu.size() == 0) main.mainActivityViewModel.clearEvent() else selectInitialTab()
    }

    override fun restartApp() {
        // The order matters: the splash activity is requested in a new task, this activity is
        // finished, and then the process ends with status 0. No code after the exit call runs.
        val intent = Intent(activity, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
        activity.finish()
        Runtime.getRuntime().exit(0)
    }

    override fun openSplitPayTermsAndConditions() {
        // Both the url and the title come from string resources and open through the single-screen
        // web view.
        showWebView(activity.getString(R.string.split_pay_terms_url), activity.getString(R.string.basket_split_pay_terms))
    }

    override fun setLocale(localeCode: String) {
        // Locale.forLanguageTag reads a BCP 47 tag, so "fr-CA" gives language fr and region CA.
        // That locale becomes the JVM default and the locale of the activity's resource
        // configuration.
        val locale = java.util.Locale.forLanguageTag(localeCode)
        java.util.Locale.setDefault(locale)
        val configuration = android.content.res.Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
    }

    override fun goBack() {
        // Hands over to the activity's own back handling, which pops the top back-stack entry if
        // there is one.
        activity.onBackPressed()
    }

    /**
     * Both branches stack their screen. The tags "WebViewFragment" and "LOGIN_FRAGMENT_TAG" are
     * among the names clearFragmentStack removes.
     */
    override fun showLogin(
        style: ToolbarStyle,
        routerType: RouterType,
        type: LoginScreenType,
        preference: LoginPreference,
    ) {
        // With email OTP authentication the login is a web view; only the router type is used.
        if (vennConfig.infoConfig.authenticationType == AuthType.emailOTP) {
            showFragment(
                WebViewFragmentFactory.newInstance(url = null, showClose = true, routerType = routerType),
                "WebViewFragment",
                true
            )
        } else {
            // Toolbar style and screen type go in by enum name, router type and preference as the
            // values themselves (LoginScreenAction reads them so).
            showFragment(
                LoginFragment().apply {
                    arguments = BundleUtils.bundleOf(
                        "BUNDLE_TOOLBAR_TYPE" to style.name,
                        "router_type" to routerType,
                        "BUNDLE_LOGIN_SCREEN_TYPE" to type.name,
                        "BUNDLE_LOGIN_PREFERENCE" to preference,
                        "BUNDLE_TAB_BAR_ITEM_ID" to null
                    )
                },
                "LOGIN_FRAGMENT_TAG",
                true
            )
        }
    }

    /**
     * A null router type is not START, so it is stacked. For example, START gives addToBackStack
     * false and null gives true. This entry point never opens the wishlist tab.
     */
    override fun showCart(routerType: RouterType?) {
        // The basket tab of the basket/wishlist screen; as the first screen it is not stacked.
        showDorsaTor(showWishlist = false, addToBackStack = routerType != RouterType.START)
    }

    /**
     * The router type is not read.
     */
    override fun showNormalRoute(routerType: RouterType?) {
        // The normal start: the tab bar's initial tab.
        selectInitialTab()
    }

    /**
     * Tagged "Page". The payload is forwarded as given, and stacking is left to the caller.
     */
    override fun showPage(payload: String, addToBackStack: Boolean) {
        // Pages never highlight a tab.
        showFragment(
            PageFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "payload" to payload,
                    "BUNDLE_TAB_BAR_ITEM_ID" to null
                )
            },
            "Page",
            addToBackStack
        )
    }

    override fun showDorsaTor(showWishlist: Boolean, showNavBar: Boolean, tabId: Int?, addToBackStack: Boolean) {
        // The tab follows showWishlist alone: true selects Wishlist and false selects Basket. The
        // config's tabbedBasketAndWishlist flag is forwarded under "SHOW_TAB_BAR" on both paths.
        val tab = if (showWishlist) DorsaTorTab.Wishlist else DorsaTorTab.Basket
        val tabbed = vennConfig.infoConfig.tabbedBasketAndWishlist
        // The sheet is used only when the config maps "dorsaTor" to Modal; it takes neither the tab
        // item id nor the back-stack flag.
        if (vennConfig.infoConfig.screenType?.get("dorsaTor") == ScreenType.Modal) {
            BasketSheetFragment().apply {
                arguments = BundleUtils.bundleOf(
                    "selectedTab" to tab,
                    "SHOW_NAV_BAR" to showNavBar,
                    "SHOW_TAB_BAR" to tabbed
                )
            }.show(activity.supportFragmentManager, "DorsaTorFragment")
        } else {
            showFragment(
                DorsaTorFragment().apply {
                    arguments = BundleUtils.bundleOf(
                        "selectedTab" to tab,
                        "SHOW_NAV_BAR" to showNavBar,
                        "SHOW_TAB_BAR" to tabbed,
                        "BUNDLE_TAB_BAR_ITEM_ID" to tabId
                    )
                },
                "DorsaTorFragment",
                addToBackStack
            )
        }
    }

    /**
     * The toolbar-option web view. It shares the tag "WebViewFragment" with the single-screen
     * version and the OTP login, so clearFragmentStack pops any of them when they are stacked.
     */
    override fun showWebView(
        url: String,
        title: String?,
        showBackButton: Boolean,
        showClose: Boolean,
        showShare: Boolean,
        tabId: Int?,
        addToBackStack: Boolean,
    ) {
        showFragment(
            WebViewFragmentFactory.newInstance(
                url = url,
                title = title,
                showBackButton = showBackButton,
                showClose = showClose,
                showShare = showShare,
                tabBarItemId = tabId
            ),
            "WebViewFragment",
            addToBackStack
        )
    }

    /** Stand-in: no chat service (Zendesk, Freshchat, live chat) is served here, so no chat screen opens. */
    override fun showChat() {
        // Only writes an info log line; no screen or intent is opened.
        Timber.i("No chat service to open")
    }

    /** A store-key tab switched the clone store (LocaleUpdateCoroutine): start again on the new store's config. */
    fun onLinkJobFinished() {
        // Goes through restartApp, so the process ends and the app starts again from the splash
        // activity.
        restartApp()
    }

    override fun navigateOnboarding(navType: OnBoardingNavType) {
        // Entries are stored in the order filteredNavigationList holds them, and NEXT later
        // reads them by position. A repeated OnBoardNavigation value keeps its first position and
        // is stored only once, so every later step moves up one place and currentIndex refers to a
        // different entry.
        val navigationOrder = buildMap<OnBoardNavigation, () -> Unit> {
            // The map is rebuilt on every call from filteredNavigationList, and buildMap keeps
            // insertion order. Values other than NOTIFICATIONS, START and HOME map to an empty
            // action, yet they still take a position that NEXT can land on.
            for (navigation in onBoardingNavigation.filteredNavigationList) {
                when (navigation) {
                    OnBoardNavigation.NOTIFICATIONS -> put(
                        (navigation),
                        { showNotificationsFirstPage() },
                    )
                    OnBoardNavigation.START -> put(
                        (navigation),
                        {
                            showStartFragment(
                                routerType = RouterType.REPLACE,
                                addToBackStack = false,
                            )
                        },
                    )
                    OnBoardNavigation.HOME -> put(
                        (navigation),
                        {
                            // With no tab bar yet, the home step opens home as the start's Home destination does:
                            // the main app, its tab bar on the home tab.
                            val main = activity as MainActivity
                            if (main.binding.bottomNavigation.menu.size() == 0) main.mainActivityViewModel.clearEvent()
                            else showHome(
                                isSecondaryHomepage = false,
                                homepagePayload = null,
                                tabBarItemId = null,
                                addToBackStack = false
                            )
                        },
                    )
                    else -> put(
                        (navigation),
                        { },
                    )
                }
            }
        }

        // The shared index moves before anything is shown, and any other nav type leaves it
        // unchanged. For example, with the list [START, NOTIFICATIONS, HOME] and index 0, NEXT
        // makes it 1 and opens the notifications page; two more NEXT calls open home and then, at
        // index 3, nothing.
        when (navType) {
            OnBoardingNavType.PREV -> {
                onBoardingNavigation.currentIndex -= 1
            }
            OnBoardingNavType.NEXT -> {
                onBoardingNavigation.currentIndex += 1
            }
            else -> { }
        }
        // A negative index, such as PREV from 0, which gives -1, takes the else branch and calls
        // Q. A non-negative index calls Q for PREV and runs the action at that position for NEXT.
        // getOrNull makes an index past the end a no-op.
        if (onBoardingNavigation.currentIndex >= 0) {
            when (navType) {
                OnBoardingNavType.PREV ->
                    activity.supportFragmentManager.Q()
                OnBoardingNavType.NEXT ->
                    navigationOrder.values.toList().getOrNull(onBoardingNavigation.currentIndex)?.invoke()
                else -> { }
            }
        } else {
            activity.supportFragmentManager.Q()
        }
    }


    /** The config the curated product lists are built with. */
    val listConfig: VennConfig
        get() = vennConfig

    /**
     * DEEP_LINK_TYPE and DEEP_LINK_EXTRA are the extra keys openDeepLink writes into the
     * MainActivity intent.
     */
    companion object {
        const val DEEP_LINK_TYPE = "DEEP_LINK_TYPE"
        const val DEEP_LINK_EXTRA = "DEEP_LINK_EXTRA"

        /**
         * Every missing theme part falls back to a fixed value. Without a navigation bar, all
         * three switches are true, and without a grid theme the column count is 2. Only listTheme
         * gives HORIZONTAL; listTheme plus gridTheme, gridTheme alone, or neither gives VERTICAL.
         * The style is always BackButtonLowercaseTitle, and the last argument is always true.
         */
        fun buildPlpOptions(
            vennConfig: VennConfig,
            listState: ListState,
            titleOverride: String?
        ): ProductListFragmentOptions {
            val fragmentStyle = BrandsPaging.BackButtonLowercaseTitle
            val layoutSwitchEnabled =
                vennConfig.theme.productListTheme?.navigationBar?.isLayoutSwitchEnabled ?: true
            val filteringEnabled =
                vennConfig.theme.productListTheme?.navigationBar?.isFilteringEnabled ?: true
            val expandable =
                vennConfig.theme.productListTheme?.navigationBar?.isExpandable ?: true
            val orientation = when {
                vennConfig.theme.productListTheme?.listTheme != null &&
                    vennConfig.theme.productListTheme?.gridTheme != null -> ProductCardOrientation.VERTICAL
                vennConfig.theme.productListTheme?.listTheme != null -> ProductCardOrientation.HORIZONTAL
                vennConfig.theme.productListTheme?.gridTheme != null -> ProductCardOrientation.VERTICAL
                else -> ProductCardOrientation.VERTICAL
            }
            val columnCount = vennConfig.theme.productListTheme?.gridTheme?.columnCount ?: 2
            return ProductListFragmentOptions(
                listState,
                layoutSwitchEnabled,
                filteringEnabled,
                expandable,
                orientation,
                columnCount,
                fragmentStyle,
                titleOverride,
                true
            )
        }

        /**
         * A curated list's options: a shelf shows its linked category's products (the list's
         * default order is the recommended one), the default origin the recently viewed products.
         */
        fun productListOptions(listConfig: VennConfig, origin: ProductListOrigin, title: String): ProductListFragmentOptions {
            // A category-linked origin lists that category with no handle. The default origin uses
            // RecentlyViewedState. Both go through buildPlpOptions with the title as the override.
            val listState = when (origin) {
                is ProductListOrigin.WithCategoryLink -> EmptyListState(origin.categoryLink, null)
                ProductListOrigin.Default -> RecentlyViewedState
            }
            return buildPlpOptions(listConfig, listState, title)
        }
    }
}
