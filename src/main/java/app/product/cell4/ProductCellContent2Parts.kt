package app.product.cell4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.bridge.AppUtilsLayouts
import app.prefs.ScreenOrigin
import app.ui3.ViewUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcells.ProductCell
import runtime.callComposable

/*
 * The two slotted product cards that ProductCellContent2 restarts, in the lowered form it calls: the card of the
 * given orientation (productcells.ProductCell, whose first seven parameters these are; [isDropStore] is its
 * drop-store flag), tapped as a whole to open the product, with its wishlist heart; the card's own basket and
 * quantity actions are left to the [content] slot. ProductCardLayout lays the slot over the card,
 * productCell under it. The merged AppUtils that holds ProductCardLayout is out, so ProductCellContent2
 * imports AppUtilsLayouts under that name.
 */

@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun AppUtilsLayouts.ProductCardLayout(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, screenOrigin: ScreenOrigin, content: kotlin.jvm.functions.Function2<Composer?, Int?, Unit?>,
    onItemClick: kotlin.jvm.functions.Function1<ProductState, Unit>, onWishlistClick: kotlin.jvm.functions.Function1<ProductState, Unit?>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Box(modifier.clickable { onItemClick.invoke(state) }) {
        SlottedCard(state, orientation, options, theme, isDropStore, screenOrigin, onWishlistClick)
        content.invoke(currentComposer, 0)
    }
}

@Suppress("UnusedReceiverParameter")
fun ViewUtils.productCell(
    modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
    theme: ProductCellTheme, isDropStore: Boolean, screenOrigin: ScreenOrigin, content: kotlin.jvm.functions.Function2<Composer?, Int?, Unit?>,
    onItemClick: kotlin.jvm.functions.Function1<ProductState, Unit>, onWishlistClick: kotlin.jvm.functions.Function1<ProductState, Unit?>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Column(modifier.clickable { onItemClick.invoke(state) }) {
        SlottedCard(state, orientation, options, theme, isDropStore, screenOrigin, onWishlistClick)
        content.invoke(currentComposer, 0)
    }
}

@androidx.compose.runtime.Composable
private fun SlottedCard(
    state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions, theme: ProductCellTheme,
    isDropStore: Boolean, screenOrigin: ScreenOrigin, onWishlistClick: kotlin.jvm.functions.Function1<ProductState, Unit?>,
) = ProductCell(
    Modifier, state, orientation, options.copy(isAddToBasketEnabled = false), theme, isDropStore, screenOrigin,
    { _, _ -> }, { onWishlistClick.invoke(it) }, {}, {},
)
