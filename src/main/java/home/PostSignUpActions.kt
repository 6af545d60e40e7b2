/*
 * Wraps one navigation step on the given navigator as a no-argument callback, with variant
 * choosing the step.
 */
package home

import app.deeplink.ScreenNavigator
import app.navigation3.navigateWithToolbar
import app.ui.fragments.RouterType
import com.dorravex.model.theme.login.ToolbarStyle

/**
 * Navigation callbacks bound to a [ScreenNavigator], selected by variant.
 */
class PostSignUpActions(private val router: ScreenNavigator, private val variant: Int) : Function0<Unit> {
    override fun invoke() {
        // Variant 0 navigates with ToolbarStyle.NoToolbar, 1 pushes and 2 replaces with the START
        // route, and 3 or any other value pops.
        when (variant) {
            0 -> router.navigateWithToolbar(ToolbarStyle.NoToolbar)
            1 -> router.push(RouterType.START, true)
            2 -> router.replace(RouterType.START, true)
            3 -> router.pop()
            else -> router.pop()
        }
    }
}
