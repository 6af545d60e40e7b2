package app.occasions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cells.ProductCellCallbacks
import app.prefs.ScreenOrigin
import app.products.ProductComposables
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

// The names ProductCellContent (the story's restart lambda) gives its targets' types and its list sections.

/** The story's two tracked taps that the products row is handed (R8's name for their lambda class): each takes the tapped value. */
typealias AnalyticsTracker = (Any?) -> Unit

@Suppress("UNCHECKED_CAST")
private fun productCells(
    modifier: Modifier, cellModifier: Modifier, items: List<*>, orientation: ProductCardOrientation,
    theme: ProductCellTheme, options: ProductCellOptions, callbacks: ProductCellCallbacks, onProductClick: Function1<*, *>,
    content: Function2<*, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    val click = onProductClick as (ProductState) -> Unit
    Column(modifier) {
        for (product in items.filterIsInstance<ProductState>()) {
            app.ui.support2.ProductCell(
                cellModifier.clickable { click(product) }, product, orientation, options, theme, ScreenOrigin.PLP,
                callbacks::onQuantityUpdated, callbacks::onAddToWishlistClicked, {}, callbacks::onAddToBasketClicked,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
    }
}

/**
 * A section of product cells (the build's cell of [orientation], each tapped to hand its product to [onProductClick],
 * its buttons to [callbacks]) with [content] under them. The styles, the source and the other taps change nothing.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ProductComposables.ProductCellSection(
    modifier: Modifier, cellModifier: Modifier, index: Int, source: List<ProductState>, items: List<*>,
    orientation: ProductCardOrientation, styles: VennStyles, theme: ProductCellTheme, options: ProductCellOptions,
    callbacks: ProductCellCallbacks, onProductClick: Function1<*, *>, onFirstClick: Function1<*, *>,
    onSecondClick: Function1<*, *>, composable: Function1<*, *>, content: Function2<*, *, *>, composer: Composer,
    changed: Int, defaults: Int,
) = productCells(modifier, cellModifier, items, orientation, theme, options, callbacks, onProductClick, content, composer, changed)

/** A list of product cells, as [ProductCellSection] draws them, each with the plain cell modifier. */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ProductComposables.ProductCellList(
    modifier: Modifier, index: Int, source: List<ProductState>, items: List<*>, orientation: ProductCardOrientation,
    styles: VennStyles, theme: ProductCellTheme, options: ProductCellOptions, callbacks: ProductCellCallbacks,
    onProductClick: Function1<*, *>, onFavouriteClick: Function1<*, *>, onFirstClick: Function1<*, *>,
    onSecondClick: Function1<*, *>, composable: Function2<*, *, *>, content: Function2<*, *, *>, composer: Composer,
    changed: Int, defaults: Int,
) = productCells(modifier, Modifier, items, orientation, theme, options, callbacks, onProductClick, content, composer, changed)
