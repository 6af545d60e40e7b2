package app.links

import app.deeplink.ScreenNavigator
import app.ui.fragments.Router
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.base.LinkConfig

/** Opens a configured link as the app's link handler does: the ButtonLinker of the router's activity. */
object LinkHandler {
    @JvmStatic
    fun handleLink(router: Router, config: LinkConfig) = ((router as ScreenNavigator).context as MainActivity).buttonLinker.open(config)
}
