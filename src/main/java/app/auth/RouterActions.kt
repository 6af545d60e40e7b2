package app.auth

import app.analytics.VennAnalyticsTracker
import app.ui.fragments.Router
import app.ui.fragments.RouterType
import com.dorravex.model.theme.login.ToolbarStyle

/** Where the auth collector goes after a login: each is the Router call that opens that screen. */
internal fun Router.closeLogin() = goBack()

internal fun Router.openOnboarding(navigateToNotificationPermission: Boolean) =
    showFirstInstallOnboarding(navigateToNotificationPermission)

internal fun Router.openHome() = showHome(false, null, null, true)

/** The account screen has no title argument; it keeps its own. */
internal fun Router.openAccount(toolbarStyle: ToolbarStyle, @Suppress("UNUSED_PARAMETER") title: String?) =
    showAccount(toolbarStyle, null, true)

internal fun Router.openProfile(showBackButton: Boolean, title: String?) =
    openAccount(if (showBackButton) ToolbarStyle.BackButton else ToolbarStyle.WithoutBasket, title)

internal fun Router.openCheckout() = showCart(RouterType.NORMAL)

/** A completed login is tracked. */
internal fun VennAnalyticsTracker.onLoggedIn() = trackLogin()
