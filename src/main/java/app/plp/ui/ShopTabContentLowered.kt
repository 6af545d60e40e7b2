package app.plp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.discover.ShopTabClickHandler
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/**
 * The shop's tab content ([ShopTabContent]) in lowered form, as ScreenContentLambda kind 2 calls it: its eleven
 * arguments carry no screen style, so it draws in the shop's default one (the search bar style).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ShopScreenKt.ShopTabContent(
    state: ShopViewState?, router: Router?, paddingValues: PaddingValues?, onItemClicked: Function1<*, *>?,
    onTabClicked: ShopTabClickHandler?, onSearchBarClick: Function1<*, *>?, productStateMapper: ProductStateMapper?,
    onProductClicked: Function1<*, *>?, onAddToWishlistClicked: Function1<*, *>?, onAddToBasketClicked: Function1<*, *>?,
    onQuantityUpdated: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
) = callComposable(composer, changed) {
    ShopTabContent(
        state!!, router!!, paddingValues!!, onItemClicked as (Category) -> Unit, onTabClicked as (Category, Int) -> Unit,
        onSearchBarClick as (Boolean) -> Unit, productStateMapper!!, onProductClicked as (String) -> Unit,
        onAddToWishlistClicked as (ProductState) -> Unit, onAddToBasketClicked as (ProductState) -> Unit,
        onQuantityUpdated as (ProductState, Int) -> Unit, BrandsPaging.SearchBar,
    )
}
