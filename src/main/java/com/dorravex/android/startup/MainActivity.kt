/*
 * Hosts the app's main screen and decides where a launch lands. onCreate styles the window from
 * the app config, inflates the layout and starts the view-state and tab-bar collectors. It then
 * starts the startup work and, once startupCompleted first emits true, routes the intent's deep
 * link through the router or ButtonLinker. Injected fields are set by the context-available
 * listener before onCreate runs, so they are ready there. A stored flag limits the
 * notification-permission prompt to one ask, and each resume checks for an in-progress immediate
 * update and refreshes the view model unless the lock screen is showing.
 */
package com.dorravex.android.startup

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.core2.ViewModelComponent
import component.ComponentProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.booking.CalendarFragment
import app.booking.ConciergeFragment
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.dorravex.android.R
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.android.databinding.MainActivityBinding
import com.dorravex.android.ui.TabBarViewModel
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.presentation.currency.CurrencyViewModel
import core.BaseActivity
import app.ui.fragments.NavigationBarListener
import app.ui.fragments.Router
import app.core2.StoreLocationManager
import app.ui.fragments.RouterType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import dagger.hilt.android.AndroidEntryPoint
import data.AppRepository
import extensions.animateBottomOffset
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.deeplink.DestinationType
import app.startup.TabBarFlowCoroutine
import app.startup.ViewStateCollector
import app.occasions.OccasionsFragment
import pricing.ButtonLinker
import storage.saveBoolean
import app.ui.subscription.SubscriptionManagementFragment

/**
 * Acts as the navigation-bar listener and the component provider for its fragments, and hands out
 * its own Hilt component through generatedComponent.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity(), NavigationBarListener, ComponentProvider {

    // Read lazily: the intent is not attached yet while the activity is being constructed.
    private val deepLinkType by lazy {
        // The safe cast turns a missing extra, or an extra of another type, into null, and
        // handleDeepLink treats null as a plain launch to the initial screen.
        intent?.getSerializableExtra("DEEP_LINK_TYPE") as? DestinationType
    }

    /**
     * Its meaning depends on deepLinkType: it is parsed as an index for TabBar and passed as a
     * filter, search, page or URL value for the other types.
     */
    val deepLinkParam: String? by lazy { intent?.getStringExtra("DEEP_LINK_EXTRA") }

    /**
     * These view models are built by the Hilt factory that the defaultViewModelProviderFactory
     * override below returns.
     */
    val mainActivityViewModel by viewModels<MainActivityViewModel>()

    val currencyViewModel by viewModels<CurrencyViewModel>()
    val tabBarViewModel by viewModels<TabBarViewModel>()

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var appRepository: AppRepository

    @Inject
    lateinit var router: Router

    /** Switches the clone store (LocaleUpdateCoroutine, a store-key tab). */
    @Inject
    lateinit var localeUtil: StoreLocationManager

    /**
     * Assigned in onCreate just after the keyboard listener is created; that listener's callback
     * reads it, so the callback must not fire before the layout is inflated.
     */
    lateinit var binding: MainActivityBinding

    /** Hilt's activity component manager: builds this activity's component (app.core2.ViewModelComponent). */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The injected fields are set once the activity has its context, before onCreate.
        addOnContextAvailableListener {
            (generatedComponent() as ViewModelComponent).injectMainActivity(this)
        }
    }

    /**
     * Goes through the lazy manager, so the component is built once, on its first request from the
     * context-available listener.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The view models come from the app graph (Hilt's factory for an entry-point activity). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to the window and to every view inflated
        // afterwards.
        setTheme(R.style.Child)

        super.onCreate(savedInstanceState)

        if (mainActivityViewModel.vennConfig.appConfig().isFullscreen) {
            // Both branches hide the same bars and let a swipe show them briefly; API 30 and up
            // gets the controller from WindowCompat, while older versions build the compat
            // controller directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.let {
                    WindowCompat.getInsetsController(it, it.decorView).apply {
                        hide(WindowInsetsCompat.Type.systemBars())
                        hide(WindowInsetsCompat.Type.navigationBars())
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            } else {
                window?.let {
                    WindowInsetsControllerCompat(it, it.decorView).apply {
                        hide(WindowInsetsCompat.Type.systemBars())
                        hide(WindowInsetsCompat.Type.navigationBars())
                        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            }
        } else {
            // When not fullscreen, only API 34 and up switches to edge-to-edge with white bar
            // scrims; older versions keep the default system bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val statusBarStyle = SystemBarStyle.auto(Color.WHITE, Color.WHITE)
                enableEdgeToEdge(statusBarStyle = statusBarStyle)
            }
        }

        // The emitted value is ignored: every emission of loading tells the main view model that
        // the currency changed.
        currencyViewModel.loading.observe(this) {
            mainActivityViewModel.onCurrencyChanged()
        }

        // Hides the bottom navigation while the keyboard is up; the listener is released in
        // onDestroy.
        keyboardVisibilityListener = KeyboardVisibilityListener(this) { isKeyboardVisible ->
            binding.bottomNavigation.isVisible = !isKeyboardVisible
        }

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lock, consent, start-destination and tab-bar states are handled as they arrive;
        // the tab items and basket count come from the tab bar's view model. Both read binding.
        lifecycleScope.launch { ViewStateCollector(this@MainActivity) }
        lifecycleScope.launch { TabBarFlowCoroutine(this@MainActivity) }

        mainActivityViewModel.runStartupProcesses()
        mainActivityViewModel.getExtraStartUpAction()

        lifecycleScope.launch {
            // Suspends until startupCompleted yields true, so the deep link is handled once per
            // onCreate and only after startup; the wait ends silently if the activity is destroyed
            // first.
            mainActivityViewModel.startupCompleted.first { it }
            handleDeepLink()
        }

        mainActivityViewModel.initSSO()
        mainActivityViewModel.initZendesk()
        mainActivityViewModel.initFreshChat()
        // Builds a fresh one-time request on every onCreate, so a recreated activity enqueues the
        // topic-subscription worker again.
        WorkManager.getInstance(applicationContext)
            .enqueue(OneTimeWorkRequestBuilder<PushNotificationTopicSubscriptionWorker>().build())

        // Below API 33 notifications need no runtime permission, so nothing is asked or stored on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isNotificationsPermissionGranted =
                ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED

            val viewModel = mainActivityViewModel
            // An already granted permission is recorded as asked, so later launches skip the check
            // below.
            if (isNotificationsPermissionGranted) {
                viewModel.vennSharedPreferences.preferences.saveBoolean(IS_ASK_NOTIFICATION_PERMISSION, true)
            }

            // Asks only when the permission is missing and no earlier ask has been recorded.
            if (!isNotificationsPermissionGranted &&
                !viewModel.vennSharedPreferences.preferences.getBoolean(IS_ASK_NOTIFICATION_PERMISSION, false)
            ) {
                val config = viewModel.vennConfig.appConfig()
                val onBoardNavigation = config.onBoardNavigation

                // Only ask here when neither onboarding nor a dedicated screen asks for it.
                if ((onBoardNavigation == null || !onBoardNavigation.contains(OnBoardNavigation.NOTIFICATIONS)) &&
                    !config.screenConfigurations.containsKey(ScreenConfigurations.PushPermissions)
                ) {
                    // The answer arrives in onRequestPermissionsResult, matched by this request
                    // code.
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        CALLED_BY_MAIN_ACTIVITY_REQUEST_CODE,
                    )
                }
            }
        }
    }

    /**
     * Resolves the launch intent's destination. With no type it shows the initial screen;
     * otherwise each type maps to a router call. For example, TabBar with param "2" opens tab 2,
     * and a null or non-numeric param opens tab 0.
     */
    fun handleDeepLink() {
        // The local copy lets the lazy value be smart-cast to non-null for the when.
        val deepLinkType = deepLinkType
        if (deepLinkType != null) {
            when (deepLinkType) {
                // A launch with no link to follow resolves to Main: the normal initial screen.
                DestinationType.Main -> mainActivityViewModel.navigateToInitialScreen()

                // Category, Search, Page and WebView fall back to an empty string, while Product
                // and Brand do nothing without a param.
                DestinationType.Category -> router.showCategoryFilters(deepLinkParam ?: "", null)

                // A collection link names the category by its handle.
                DestinationType.CategoryHandle -> router.showCategoryFilters(deepLinkParam ?: "", null, deepLinkParam)

                // Without a param, neither the product detail nor the brand page opens and the
                // launch stays on the current screen.
                DestinationType.Product -> deepLinkParam?.let { router.showProductDetail(it) }

                DestinationType.Brand -> deepLinkParam?.let { buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, it)) }

                DestinationType.Search -> router.showSearchFilters(deepLinkParam ?: "", true)

                DestinationType.Page -> router.showPage(deepLinkParam ?: "", true)

                DestinationType.Basket -> router.showCart(RouterType.NORMAL)

                // SubscriptionManagement, Calendar and Concierge are built the same way: a null
                // tab-bar item id in the arguments and a named transaction passed to showFragment.
                DestinationType.SubscriptionManagement -> {
                    val fragment = SubscriptionManagementFragment().apply {
                        arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    }
                    router.showFragment(fragment, "SubscriptionManagement", true)
                }

                DestinationType.Calendar -> {
                    val fragment = CalendarFragment().apply {
                        arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    }
                    router.showFragment(fragment, "Calendar", true)
                }

                DestinationType.Concierge -> {
                    val fragment = ConciergeFragment().apply {
                        arguments = bundleOf("BUNDLE_TAB_BAR_ITEM_ID" to null)
                    }
                    router.showFragment(fragment, "Concierge", true)
                }

                // The same param is passed as both arguments, and an empty string is used when
                // none was given.
                DestinationType.WebView -> router.showWebView(deepLinkParam ?: "", deepLinkParam ?: "")

                DestinationType.Booking -> router.showBooking(false)

                DestinationType.Settings -> router.showSettings(RouterType.NORMAL)

                DestinationType.Occasions -> router.showFragment(OccasionsFragment(), "occasions", true)

                // The account screen needs both a logged-in account and a stored customer; if
                // either is missing, the account login screen is shown.
                DestinationType.Account -> {
                    if (mainActivityViewModel.accountManager.isLoggedIn() &&
                        mainActivityViewModel.vennSharedPreferences.customer != null
                    ) {
                        router.showAccount(ToolbarStyle.WithBasket, null, true)
                    } else {
                        router.showLogin(ToolbarStyle.WithBasket, type = LoginScreenType.AccountLogin)
                    }
                }

                DestinationType.ConciergeLink -> {
                    val viewModel = mainActivityViewModel
                    // First concierge link whose required tag the signed-in customer has.
                    val conciergeLink = viewModel.vennConfig.appConfig().conciergeLinks.filter { link ->
                        val customer = viewModel.vennSharedPreferences.customer
                        // A null customer, or one with no tags, matches no link, which leads to
                        // the chat fallback.
                        customer?.tags?.contains(link.requiredTag) == true
                    }.firstOrNull()

                    conciergeLink?.let {
                        buttonLinker.openLink(it)
                    } ?: router.showChat()
                }

                DestinationType.TabBar -> {
                    // Example: "3" gives 3, while "x" or a missing param gives 0.
                    val index = deepLinkParam?.toIntOrNull() ?: 0
                    binding.bottomNavigation.navigateToTab(index)
                }

                else -> Unit
            }
        } else {
            // A plain launch with no deep-link extra shows the initial screen.
            mainActivityViewModel.navigateToInitialScreen()
        }
    }

    /** The first start switched to the detected country's store: start again on that store's config. */
    fun refreshMainContent() {
        router.restartApp()
    }

    /**
     * The session is reset before the restart, so the restarted app does not pick up the old
     * session.
     */
    fun resetSession() {
        mainActivityViewModel.sessionManager.reset()
        router.restartApp()
    }

    lateinit var keyboardVisibilityListener: KeyboardVisibilityListener

    override fun onDestroy() {
        // Released before super.onDestroy; the property is lateinit, so this relies on onCreate
        // having assigned it.
        keyboardVisibilityListener.destroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALLED_BY_MAIN_ACTIVITY_REQUEST_CODE) {
            // Pairs each permission with its result by index. An empty result from a cancelled
            // dialog changes no notification setting, but the ask is still recorded below.
            permissions.forEachIndexed { index, permission ->
                if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    grantResults[index] == PackageManager.PERMISSION_GRANTED
                ) {
                    // On grant, the preference is turned on and push registration starts; on
                    // denial, only the preference is turned off.
                    mainActivityViewModel.vennSharedPreferences.setNotifications(true)
                    mainActivityViewModel.pushNotificationManager.register()
                } else if (permission == Manifest.permission.POST_NOTIFICATIONS &&
                    grantResults[index] == PackageManager.PERMISSION_DENIED
                ) {
                    mainActivityViewModel.vennSharedPreferences.setNotifications(false)
                }
            }
            // The ask is recorded whatever the outcome, so onCreate never prompts from here again.
            mainActivityViewModel.vennSharedPreferences.preferences.saveBoolean(IS_ASK_NOTIFICATION_PERMISSION, true)
        }
    }

    override fun onResume() {
        super.onResume()
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                )
            }
        }

        // The refresh is skipped while a fragment tagged "lockscreen" is visible, and it runs when
        // that fragment is absent or hidden.
        val lockScreen = supportFragmentManager.findFragmentByTag("lockscreen")
        if (lockScreen == null || !lockScreen.isVisible) {
            mainActivityViewModel.refreshOnResume()
        }
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Ties the permission request in onCreate to its result handler.
         */
        private const val CALLED_BY_MAIN_ACTIVITY_REQUEST_CODE = 1339
        /**
         * Preference key for the flag that records whether the notification prompt has been shown
         * or is no longer needed.
         */
        private const val IS_ASK_NOTIFICATION_PERMISSION = "isAskNotificationPermission"
    }

    /**
     * Only acts when the config allows the tab bar to hide. A direction of 0 or more slides the
     * bar down by bottom_nav_height pixels and a negative one restores offset 0; for example, 4.0
     * hides it and -1.5 shows it, while NaN passes neither test and leaves it unchanged.
     */
    fun onDownwardsScroll(direction: Float) {
        val bottomNavigation = binding.bottomNavigation
        if (bottomNavigation.vennConfig.appConfig().hideTabBarOnDownwardsScroll) {
            if (direction >= 0) {
                animateBottomOffset(
                    bottomNavigation.resources.getDimensionPixelSize(R.dimen.bottom_nav_height),
                    bottomNavigation,
                )
            } else if (direction <= 0) {
                animateBottomOffset(0, bottomNavigation)
            }
        }
    }

    /**
     * The screen gets an empty fallback title.
     */
    override val fallbackTitle = ""
}
