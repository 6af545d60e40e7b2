package app.links

import app.ui.fragments.Router
import app.ui.fragments.RouterType
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/** Opens a configured link through the router: web pages, login, settings, loyalty, a category, back; other links open nothing here. */
object LinkHandler {
    @JvmStatic
    fun handleLink(router: Router, config: LinkConfig) {
        when (config.type) {
            LinkConfigType.Url, LinkConfigType.NativeWebPage -> config.payload?.let { router.showWebView(it, config.title) }
            LinkConfigType.Login -> router.showLogin()
            LinkConfigType.Settings -> router.showSettings(RouterType.NORMAL)
            LinkConfigType.Loyalty -> router.showLoyalty(null, false, true)
            LinkConfigType.Category -> router.showNavigationTarget(config.payload, config.title ?: "")
            LinkConfigType.Back -> router.goBack()
            else -> Unit
        }
    }
}
