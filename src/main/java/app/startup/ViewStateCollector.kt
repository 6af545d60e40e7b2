/*
 * Reacts to each state emission of the main view model by running one-shot startup work on the
 * activity. Once currency is ready, an unhandled lock event either shows the lock screen or
 * applies analytics consent and then starts a store-selection flow through StartupLambda. An
 * unhandled start destination routes to its screen, and an unhandled startMainApp event wires up
 * the bottom navigation. Events are consumed through getContentIfNotHandled, so each action runs
 * once per event even though re-emitted states pass through again; the badge count is refreshed on
 * every emission.
 */
package app.startup

import androidx.appcompat.app.AlertDialog
import app.deeplink.StartDestination
import app.lockscreen.LockScreenFragment
import app.lockscreen.LockState
import app.ui.fragments.RouterType
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import kotlinx.coroutines.flow.collectLatest

object ViewStateCollector : suspend (MainActivity) -> Unit {
    override suspend fun invoke(activity: MainActivity) {
        activity.mainActivityViewModel.state.collectLatest {
            // Lock events that arrive before currency is ready are not read, so they remain
            // pending for a later emission in which currencyIsReady is true.
            if (it.currencyIsReady) {
                it.lockStatus?.getContentIfNotHandled()?.let {
                    if (it is LockState.Locked) {
                        activity.router.showFragment(
                            LockScreenFragment(),
                            "lockscreen",
                            true
                        )
                    } else {
                        val countriesWithGdpr = listOf(
                            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE",
                            "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IS",
                            "IT", "LI", "LT", "LU", "LV", "MT", "NL", "NO",
                            "PL", "PT", "RO", "SE", "SI", "SK", "CH", "GB",
                        )

                        // The detected country is uppercased so that stored lowercase codes still
                        // match the uppercase list entries.
                        val countryCode =
                            activity.mainActivityViewModel.localeSharedPreferences.countryDetected.uppercase()
                        val isGdprCountry = countryCode in countriesWithGdpr

                        if (isGdprCountry) {
                            // Apply the stored consent choices, otherwise ask for consent
                            if (activity.mainActivityViewModel.vennSharedPreferences.gdprConsent.isAskForGdprConsent) {
                                // AppsFlyer is started only when its config exists, and the stored
                                // data-usage choice is passed for both data usage and ads
                                // personalization consent.
                                if (activity.mainActivityViewModel.vennConfig.config.appsFlyerConfig != null) {
                                    val shouldShowAppsFlyerConsent =
                                        activity.mainActivityViewModel.vennSharedPreferences.gdprConsent.appsflyerConsentDataUsage
                                    val appsFlyerConsent = AppsFlyerConsent.forGDPRUser(
                                        shouldShowAppsFlyerConsent,
                                        shouldShowAppsFlyerConsent
                                    )
                                    AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent)
                                    AppsFlyerLib.getInstance().start(activity)
                                }

                                // Firebase Analytics
                                FirebaseAnalytics.getInstance(activity)
                                    .setAnalyticsCollectionEnabled(
                                        activity.mainActivityViewModel.vennSharedPreferences.gdprConsent.firebaseCollectionEnabled
                                    )
                            } else {
                                // The dialog cannot be dismissed without a choice; the listener
                                // gets 0 for agree and 1 for disagree. show() does not block, so
                                // the store-selection flow below runs before the user answers.
                                AlertDialog.Builder(activity).apply {
                                    setCancelable(false) // Prevent dismissing the dialog
                                    setTitle(
                                        activity.getString(
                                            R.string.gdpr_terms_and_conditions,
                                            activity.getString(R.string.venn_terms_and_conditions)
                                        )
                                    )
                                    setMessage(R.string.consent_dialog_message)
                                    setPositiveButton(
                                        R.string.consent_dialog_agree,
                                        GdprConsentClickListener(activity, 0)
                                    )
                                    setNegativeButton(
                                        R.string.consent_dialog_disagree,
                                        GdprConsentClickListener(activity, 1)
                                    )
                                }.create().show()
                            }
                        } else {
                            // Handle non-GDPR countries
                            val appsFlyerConsent = AppsFlyerConsent.forNonGDPRUser()
                            AppsFlyerLib.getInstance().setConsentData(appsFlyerConsent)
                            AppsFlyerLib.getInstance().start(activity.applicationContext)

                            FirebaseAnalytics.getInstance(activity)
                                .setAnalyticsCollectionEnabled(true)
                        }

                        val standardFlow = StartupLambda(activity, 0)

                        val firstInstallFlow = StartupLambda(activity, 1)

                        // The first-install flow runs only when pricing options and country
                        // mappings both exist and no clone store has been selected yet; for
                        // example, empty countryMappings always take the standard flow.
                        if (activity.mainActivityViewModel.vennConfig.config.internationalPricingOptions.isNotEmpty() &&
                            activity.mainActivityViewModel.vennConfig.config.countryMappings.isNotEmpty()
                        ) {
                            if (activity.mainActivityViewModel.vennSharedPreferences.selectedCloneStore != null) {
                                standardFlow()
                            } else {
                                firstInstallFlow()
                            }
                        } else {
                            standardFlow()
                        }
                    }
                }
            }

            // This is checked on every emission, whether or not currency is ready.
            it.startDestination?.getContentIfNotHandled()?.let {
                when (it) {
                    StartDestination.OnBoarding -> activity.router.navigateOnboarding(OnBoardingNavType.NEXT)
                    StartDestination.Settings -> activity.router.showSettings(RouterType.START)
                    StartDestination.Normal -> activity.router.showNormalRoute(RouterType.START)
                    StartDestination.Login -> {
                        activity.router.showLogin(
                            style = ToolbarStyle.NoToolbar,
                            routerType = RouterType.START,
                            type = LoginScreenType.AppLogin,
                        )
                    }

                    StartDestination.Home -> {

                        val selectedHomeTabScreen =
                            activity.mainActivityViewModel.vennSharedPreferences.selectedHomeScreen

                        // A stored home-screen payload is attached to the Home tab item, if there
                        // is one; without a payload the tabs are left as they are before the event
                        // is cleared.
                        selectedHomeTabScreen?.payload?.let { payload ->
                            val tabItems = activity.tabBarViewModel.tabItems

                            val homeTab =
                                tabItems.firstOrNull { it.tabBarItemType == TabBarItemType.Home }
                            homeTab?.payload = payload
                        }

                        activity.mainActivityViewModel.clearEvent()
                    }

                    StartDestination.Cart -> activity.router.showCart(RouterType.START)
                }
            }

            // The event is read only when tab items exist, so a startMainApp event that comes with
            // an empty tab list stays pending until tabs arrive.
            if (it.tabBarItems.isNotEmpty() && it.startMainApp?.getContentIfNotHandled() != null)
                activity.binding.bottomNavigation.apply {
                    // The handler result is cast to Boolean and tells the navigation view whether
                    // to show the item as selected.
                    setOnItemSelectedListener { item -> BottomNavItemSelectedHandler(activity, 4)(item) as Boolean }
                    setupTabs(it.basketCount, it.tabBarItems)
                }

            // Runs on every emission, so the badge keeps following the basket count after the
            // setup events have been consumed.
            activity.binding.bottomNavigation.updateBadge(it.basketCount)
        }
    }
}
