package app.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The lowered forms of this package's cells, as their restart lambdas call them. */
object ProductCellComposables {
    /** [ProductCellContent] in its lowered form (restart lambda `app.product.ui2.ProductCellContent` kind 1). */
    @JvmStatic
    fun ProductCellContent(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        showBorder: Boolean,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onAddToWishlistClicked: ((ProductState) -> Unit)?,
        onAddToBasketClicked: ((ProductState) -> Unit)?,
        composer: Composer?,
        changed: Int,
    ) = callComposable(composer!!, changed) {
        ProductCellContent(modifier, state, options, theme, showBorder, onQuantityUpdated, onAddToWishlistClicked ?: {}, onAddToBasketClicked ?: {})
    }
}

/**
 * The package's basket-side cells in the lowered form, flags first, that the restart lambda
 * `app.product.cell5.ProductCellWithModifier` calls (modes 1 and 2). They take the arguments of [BasketAction]:
 * [render] is [BasketAction] itself, [renderSurface] the cell around it with the price row ([ProductCellComposable]).
 */
@Suppress("UNCHECKED_CAST")
object ProductCellSurface {
    @JvmStatic
    fun renderSurface(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToBasketClicked: Any,
        onQuantityUpdated: Any,
    ) = callComposable(composer, changed) {
        ProductCellComposable(
            modifier, state, theme, onAddToBasketClicked as (ProductState) -> Unit, options,
            onQuantityUpdated as (ProductState, Int) -> Unit,
        )
    }

    @JvmStatic
    fun render(
        changed: Int,
        composer: Composer,
        modifier: Modifier,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToBasketClicked: Any,
        onQuantityUpdated: Any,
    ) = callComposable(composer, changed) {
        BasketAction(
            modifier, state, theme, options, onAddToBasketClicked as (ProductState) -> Unit,
            onQuantityUpdated as (ProductState, Int) -> Unit,
        )
    }
}
