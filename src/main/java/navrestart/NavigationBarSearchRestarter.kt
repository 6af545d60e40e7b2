/*
 * Keeps the arguments of one NavigationBarSearch.content call so that Compose can repeat that call
 * when its scope restarts.
 */
package navrestart

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue
import app.discover.ShopActionHandler
import app.discover.ShopViewState
import app.plp.ui.ResetFilterAction
import app.ui.fragments.Router
import androidx.compose.ui.focus.FocusRequester
import navbar.NavigationBarSearch
import pricing.ButtonLinker

/** The restart block of NavigationBarSearch.content: reruns it with the same arguments, forced to recompose. */
class NavigationBarSearchRestarter(
    val state: ShopViewState,
    val buttonLinker: ButtonLinker,
    val router: Router,
    val showKeyboard: Boolean,
    val onSearchBarClick: ShopActionHandler,
    val onValueChanged: (TextFieldValue) -> Unit,
    val onFocusRequester: FocusRequester,
    val onSearchClicked: ResetFilterAction,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument given here is not read; the flags always come from changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is ORed into the stored flags before k0.d_2.c0, so changedFlags 6 is passed on as
        // 7, and every other argument goes through as stored.
        NavigationBarSearch.content(state, buttonLinker, router, showKeyboard, onSearchBarClick, onValueChanged, onFocusRequester, onSearchClicked, composer, k0.d_2.c0(changedFlags or 1))
    }
}
