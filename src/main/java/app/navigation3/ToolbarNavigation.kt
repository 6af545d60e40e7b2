package app.navigation3

import app.deeplink.ScreenNavigator
import com.dorravex.model.theme.login.ToolbarStyle

/** Opens the customer's account with the given toolbar (the post-sign-up screen's way on). */
fun ScreenNavigator.navigateWithToolbar(style: ToolbarStyle) = showAccount(style, null, true)
