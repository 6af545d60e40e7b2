/*
 * Renders the current smart-search suggestions as a lazy column with one full-width themed label
 * per term, taking the label style from the shop theme's list cell; tapping a row passes that
 * row's term to onProductClicked.
 */
package app.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.ui.fragments.Router
import app.ui.support.LabelText
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import locals.LocalShopTheme

/**
 * The shop's search list while searching: the suggested search terms for the typed text; a tap
 * on one searches for it ([onProductClicked] takes the term).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductList(
    modifier: Modifier,
    router: Router,
    state: ShopViewState,
    onItemClicked: (Category) -> Unit,
    productStateMapper: ProductStateMapper,
    onProductClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
) {
    // cell is null when the shop theme has no list or the list has no cell, and each row then uses
    // a default LabelTheme.
    val cell = LocalShopTheme.current.list?.cell
    LazyColumn(modifier.fillMaxSize()) {
        // With no search result or no suggestions the list is empty and no rows appear; rows carry
        // no key, so a repeated term gives two rows.
        items(state.smartSearchResult?.suggestions.orEmpty()) { term ->
            LabelText(modifier = Modifier.fillMaxWidth().clickable { onProductClicked(term) }.padding(16.dp), text = term, theme = cell?.label ?: LabelTheme())
        }
    }
}
