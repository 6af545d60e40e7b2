package app.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.prefs.ProductCellData
import app.product.ui2.ProductQuantityPicker
import coil.compose.AsyncImage
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/**
 * A product cell in three modifiers, in the lowered form that its restart lambda app.product.ui2.ProductCellWrapper
 * calls: the outer box holds a column (inner modifier) of the product image (content modifier, drawn with
 * [contentScale] and [alignment]) over the quantity picker, shown once the basket quantity is known.
 */
@Suppress("UNUSED_PARAMETER")
fun WrappedProductCell(
    outerModifier: Modifier,
    innerModifier: Modifier,
    contentModifier: Modifier,
    contentScale: ContentScale,
    alignment: Alignment,
    theme: ProductCellTheme?,
    state: ProductState,
    productData: ProductCellData,
    options: ProductCellOptions,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    composer: Composer?,
    changed: Int,
    changedExtra: Int,
) = callComposable(composer!!, changed) {
    Box(outerModifier) {
        Column(innerModifier) {
            AsyncImage(
                model = state.product?.image,
                contentDescription = state.product?.name,
                modifier = contentModifier,
                alignment = alignment,
                contentScale = contentScale,
            )
            if (state.basketQuantity is ProductQuantityState.Known) {
                ProductQuantityPicker(Modifier, state, theme, onQuantityUpdated)
            }
        }
    }
}
