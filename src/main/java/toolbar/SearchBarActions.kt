package toolbar

import androidx.compose.runtime.Composable
import app.discover.ShopViewState
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import app.ui.support.LabelText
import locals.LocalShopTheme

/**
 * The search bar's trailing actions: the shop navigation bar theme's trailing options, each its title; a tap hands the
 * option's link address to [onActionClicked]. None while the search field has focus.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SearchBarActions(state: ShopViewState, router: Router, hasFocus: Boolean, onActionClicked: ResetFilterAction) {
    if (hasFocus) return
    LocalShopTheme.current.navigationBarTheme.options?.trailing?.forEach { item ->
        val address = item.link?.let { it.url ?: it.webUrl ?: it.payload }
        LabelText(
            text = item.title?.text ?: "",
            theme = item.title,
            onClick = address?.let { { onActionClicked(it) } },
        )
    }
}
