package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.GalveNorTrayTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * The hub's functions as Kotlin callers name them on its facade (ComposeScreensKt, which Kotlin can't name): their
 * imports name this object under that name. [RestockProductCell] is lowered, as the product cells' restart lambda
 * calls it.
 */
object ComposeScreensCalls {
    @Suppress("UNCHECKED_CAST")
    fun RestockProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        RestockProductCell(
            modifier, state, options, theme, screenOrigin,
            { (onAddToWishlistClicked as (ProductState) -> Any?)(it) },
            { (onSubscribeToRestockNotification as (ProductState) -> Any?)(it) },
        )
    }

    /** The Hilt component lookup (HiltViewModelFactory). */
    @JvmStatic
    fun <T : Any> resolveComponent(componentClass: Class<T>, holder: Any): T =
        app.ui.compose5.resolveComponent(componentClass, holder)

    /**
     * [VariationTrayContent], lowered, as ScreenContentLambda kind 4 calls it: the stock line, then the options or
     * the add-to-basket (notify-me) label.
     */
    @Suppress("UNCHECKED_CAST")
    fun VariationTrayContent(
        modifier: Modifier?, options: List<*>?, state: ProductState?, storeStockLocation: StoreStockLocation?,
        storeStockType: galvenor.StockStatus?, theme: GalveNorTrayTheme?, vennConfig: pricing.VennConfig?,
        selectedVariation: ProductVariationState?, onAddToBasket: Function1<*, *>?, onNotifyMeClicked: Function1<*, *>?,
        onLocationClicked: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        VariationTrayContent(
            modifier ?: Modifier, options, state, storeStockLocation, storeStockType, theme, vennConfig!!, selectedVariation,
            onAddToBasket as (ProductVariationState?) -> Unit, onNotifyMeClicked as (ProductState?) -> Unit,
            onLocationClicked as (StoreStockLocation) -> Unit,
        )
    }
}
