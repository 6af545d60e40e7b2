package navigation

import app.ui.fragments.Router
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle

/** The router's calls in the short forms home's actions (home.HomepageActionHandler) use. */
fun Router.openTab(selectedTabIndex: Int, addToBackStack: Boolean = false) =
    showShopContainer(selectedTabIndex, false, false, false, null, addToBackStack)

/** The shop on its search, as the home top bar's shop button opens it. */
fun Router.openSearch() = showShopContainer(0, false, true, false, null, true)

fun Router.openAccount() = showAccount(ToolbarStyle.WithBasket, null, true)

fun Router.openSignIn() = showLogin(ToolbarStyle.WithBasket, type = LoginScreenType.AccountLogin)

fun Router.openBasket(showNavBar: Boolean, addToBackStack: Boolean) =
    showDorsaTor(showNavBar = showNavBar, addToBackStack = addToBackStack)
