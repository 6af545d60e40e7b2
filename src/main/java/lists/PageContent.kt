/*
 * Draws one pager page: reads the shared brands state, picks that page's entry from its brand
 * pages and renders it as a brand list with the fragment's link handler, view model and router.
 */
package lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.brands.BrandsController
import app.auth.linkHandler
import brandlist.BrandsListKt
import brands.BrandsState
import app.auth.brandPages
import com.dorravex.model.theme.brands.BrandsTheme

/** A page of the brands screen's category pager (the auth hub's kind 1): that category's brand list. */
class PageContent(
    private val state: MutableState<BrandsState>,
    private val padding: PaddingValues,
    private val fragment: BrandsController,
    private val theme: BrandsTheme?,
    private val kind: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * The pager supplies the page index; the incoming changed flags are not forwarded, and 0 is
     * passed on.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Reading the state's value here makes the page recompose whenever that state changes.
        val value = state.value
        // The page index selects from brandPages, so the pager's page count must not exceed its
        // size, or this lookup throws.
        BrandsListKt.BrandsList(padding, value, value.brandPages[page], fragment.linkHandler, theme, fragment.viewModel,
            fragment.router, composer, 0)
    }
}
