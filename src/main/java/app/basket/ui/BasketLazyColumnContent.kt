/*
 * Fills a basket lazy list in a fixed order. It adds one row per basket item, then an optional
 * trailing label and an optional recommended-products section. Next it adds one row per entry in
 * the theme's recommended-product list, and finally an upsell cell when upsell products exist.
 * Each body is wrapped by s0.a_2 with its own integer key and built from the captured state,
 * themes, view model and product callbacks.
 */
package app.basket.ui

import app.basket2.ViewState
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.basket.BasketTheme
import app.core2.ConfigProvider
import app.variants.LabelStyleLambda
import app.ui.compose.ScreenSectionLambda
import app.ui.compose4.ProductCellLambda
import androidx.compose.foundation.lazy.LazyListScope

class BasketLazyColumnContent(
    private val viewState: ViewState,
    private val theme: BasketTheme?,
    private val configProvider: ConfigProvider,
    private val borderStyle: BorderStyle,
    private val dividerThickness: Float,
    private val onProductClick: (ProductState) -> Unit,
    private val onQuantityChange: (ProductState) -> Unit,
    private val onRemove: (ProductState) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlist: (ProductState) -> Unit,
    private val onSwipeAction: Function2<*, *, *>,
    private val products: List<*>,
    private val viewModel: BasketViewModel,
    private val recommendedTheme: BasketTheme?
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // The count is read once here. BasketProductItem indexes viewState.basketItems with the
        // position it receives, so this count and that list must agree.
        val size = viewState.basketItems.size
        val itemContent = BasketProductItem(viewState, theme, configProvider, borderStyle, dividerThickness, onProductClick, onQuantityChange, onRemove, onAddToBasket, onWishlist, onSwipeAction)
        O.items(lazyListScope, size, null, s0.a_2(-615004579, itemContent, true), 6)
        // When theme is null, only the basket item rows are added, plus the upsell cell if there
        // are upsell products.
        val basketTheme = theme
        if (basketTheme != null) {
            val additionalEndText = basketTheme.additionalEndText
            if (additionalEndText != null) {
                O.item(lazyListScope, s0.a_2(-1714485288, LabelStyleLambda(additionalEndText, 6), true))
            }
        }
        // The single basketRecommendedProduct only decides whether the section appears.
        // ScreenSectionLambda receives the whole theme and the products list.
        if (basketTheme != null && basketTheme.basketRecommendedProduct != null) {
            O.item(lazyListScope, s0.a_2(1058647764, ScreenSectionLambda(basketTheme, products, viewModel, 22), true))
        }
        if (basketTheme != null) {
            val basketRecommendedProducts = basketTheme.basketRecommendedProducts
            if (basketRecommendedProducts != null) {
                // Each recommended product becomes its own list item, in list order. An empty list
                // adds nothing.
                for (recommendedProduct in basketRecommendedProducts) {
                    O.item(lazyListScope, s0.a_2(-87041534, RecommendedProductRow(recommendedProduct, products, viewModel, viewState, 23), true))
                }
            }
        }
        // The upsell cell is themed with recommendedTheme rather than theme, and it is added even
        // when theme is null.
        if (viewState.upsellProducts.isNotEmpty()) {
            O.item(
                lazyListScope,
                s0.a_2(913240559, ProductCellLambda(recommendedTheme, viewState, onProductClick, onQuantityChange, onAddToBasket, onWishlist, onSwipeAction), true)
            )
        }
    }
}
