package app.login.screen

import android.os.Bundle
import app.bridge.ReportingHelper
import app.bridge.buildPath
import app.core2.ConfigProvider
import app.deeplink.OnBoardingNavigator
import app.deeplink.ScreenNavigator
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.theme.login.LoginPreference
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import login.AuthFlowType
import login.CustomerUserError
import login.ShopifyError
import login.LoginFragment
import login.LoginRegisterState
import login.ShopifyGraphCallState
import login.UserInputData2
import login.UserInputType
import okhttp3.OkHttpClient

// What the login collector (LoginStateCollector mode 1) reads of the login screen, its view model, the config and
// the router, under the names it gives them; the navigation ones were default-argument bridges of the hub
// NavigationUtils, now called by their names alone.

internal val LoginFragment.okhttpCache: OkHttpClient get() = httpClient

internal fun LoginFragment.getLoginScreenType(): LoginScreenType = loginScreenType

internal val LoginFragment.onBoardingNavigation: OnBoardingNavigator get() = navigator

internal fun LoginFragment.getRouter(): Router = router

internal fun LoginFragment.getViewModel(): LoginViewModel = loginViewModel

internal fun LoginFragment.getConfigProvider(): Any = vennConfig

private val LoginFragment.args: Bundle get() = requireArguments()

/** The router type the login was opened with ("router_type"). */
internal val LoginFragment.loginOrigin: Lazy<Any?> get() = lazyOf(args.getSerializable("router_type") as? RouterType ?: RouterType.NORMAL)

/** The toolbar style's name the login was opened with (BUNDLE_TOOLBAR_TYPE). */
internal val LoginFragment.toolbarStyleName: Lazy<String>
    get() = lazyOf(args.getString("BUNDLE_TOOLBAR_TYPE") ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE"))

/** The tab the login was opened from (BUNDLE_TAB_BAR_ITEM_ID; none: null). */
internal val LoginFragment.optionValue: Lazy<Int?> get() = lazyOf(args.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int)

internal val LoginViewModel.configProvider: Any get() = vennConfig

internal val LoginViewModel.userSession: ReportingHelper get() = loyaltyLionRequestFactory

internal fun ReportingHelper.loyaltyPath(): String = buildPath()

/** After a sign-up the post-sign-up screen shows when the profile theme names a destination. */
internal fun LoginViewModel.shouldShowPostSignUp(isSignup: Boolean): Boolean = showBusSignUp(isSignup)

internal fun ConfigProvider.getFeatureConfig(): InfoConfig = infoConfig()

internal fun ConfigProvider.getLoyaltyConfig(): InfoConfig = infoConfig()

/** The flow the call state belongs to (the emitters on the login's events always name one). */
internal val ShopifyGraphCallState.status: AuthFlowType get() = authFlowType!!

internal val LoginRegisterState.registerState: LoginPreference get() = preferences

@Suppress("UNCHECKED_CAST")
internal val LoginRegisterState.inputs: List<UserInputData2> get() = userInputInfo as List<UserInputData2>

internal val CustomerUserError.errors: List<Any?> get() = error

internal val ShopifyError.errors: List<*> get() = error

internal val UserInputData2.type: UserInputType get() = inputType

/** Closes the login screen. */
internal fun ScreenNavigator.close() = goBack()

internal fun ScreenNavigator.startOnBoarding(navigateToNotificationPermission: Boolean) =
    showFirstInstallOnboarding(navigateToNotificationPermission)

internal fun ScreenNavigator.openDefaultScreen() = showHome(false, null, null, true)

internal fun showOnBoarding(nav: Router) = nav.showFirstInstallOnboarding(false)

/** The notification permission screen; mask bits 1 and 2 leave the router type and back stack at their defaults. */
internal fun openNotifications(nav: Router, routerType: RouterType?, defaultsMask: Int) =
    nav.showNotificationPermission(if ((defaultsMask and 1) != 0) RouterType.NORMAL else routerType!!, true)

/** The account screen with the given toolbar, in place of the login. */
internal fun openWithToolbarStyle(nav: Router, style: ToolbarStyle, tabBarItemId: Int?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    nav.showAccount(style, tabBarItemId, true)

/** The loyalty screen (flag: its back button hidden). */
internal fun openWithFlag(nav: Router, hideBackButton: Boolean, tabBarItemId: Int?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
    nav.showLoyalty(tabBarItemId, hideBackButton, false)

internal fun openWebView(
    nav: Router, url: String, title: String?, showBackButton: Boolean, showClose: Boolean, showShare: Boolean,
    tabId: Int?, addToBackStack: Boolean, defaultsMask: Int,
) = nav.showWebView(url, title, showBackButton, showClose, showShare, tabId, if ((defaultsMask and 64) != 0) true else addToBackStack)

