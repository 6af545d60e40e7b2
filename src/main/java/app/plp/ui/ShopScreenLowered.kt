package app.plp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import app.discover.ShopViewState
import app.productlist.ProductStateMapper
import app.ui.fragments.BrandsPaging
import app.ui.fragments.Router
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import discover.more.DiscoverMoreItemModel
import pricing.ButtonLinker

/**
 * The lowered call of [ShopScreen]: its 17 arguments, then composer, changed and the default mask.
 * The source-form screen runs through a composable lambda invoked with the caller's composer.
 */
object ShopScreenKt {
    @Suppress("UNUSED_PARAMETER")
    fun shopScreen(
        state: ShopViewState,
        router: Router,
        buttonLinker: ButtonLinker,
        fragmentStyle: BrandsPaging,
        discoverMoreItems: List<DiscoverMoreItemModel>,
        theme: CustomColumnSizeButtonTheme?,
        onItemClicked: (Category) -> Unit,
        onTabClicked: (Category, Int) -> Unit,
        onSearchBarClick: (Boolean) -> Unit,
        productStateMapper: ProductStateMapper,
        onValueChanged: (TextFieldValue) -> Unit,
        onFocusRequester: FocusRequester,
        smartSearchableEntered: Boolean,
        onProductClicked: (String) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            ShopScreen(state, router, buttonLinker, fragmentStyle, discoverMoreItems, theme, onItemClicked, onTabClicked,
                onSearchBarClick, productStateMapper, onValueChanged, onFocusRequester, smartSearchableEntered,
                onProductClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated)
        }
        runtime.callComposable(composer, 0, content)
    }
}
