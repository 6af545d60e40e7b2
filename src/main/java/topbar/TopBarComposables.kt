package topbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.discover.ShopViewState
import app.navbar.NavigationLinkClick
import app.ui.fragments.Router
import app.ui.support.LabelText
import locals.LocalShopTheme
import pricing.ButtonLinker
import runtime.callComposable

/** The shop top bar's trailing actions in the lowered form the top bar contents call. */
object TopBarComposables {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun trailingActions(state: ShopViewState, router: Router, hasFocus: Boolean, linker: ButtonLinker, composer: Composer, changed: Int) =
        callComposable(composer, 0) { TrailingActions(linker) }
}

/** The shop navigation bar theme's trailing options, each its title; a tap opens its link through the linker. */
@Composable
private fun TrailingActions(linker: ButtonLinker) {
    LocalShopTheme.current.navigationBarTheme.options?.trailing?.forEach { item ->
        LabelText(
            text = item.title?.text ?: "",
            theme = item.title,
            onClick = item.link?.let { NavigationLinkClick(linker, item, 0)::invoke },
        )
    }
}
