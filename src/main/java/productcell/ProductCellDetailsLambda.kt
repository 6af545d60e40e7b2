/*
 * Captures the arguments of a product cell and, on invoke, draws it again through a renderer
 * picked by variant. ProductCellComposables.ProductCell stores one of these with variant 0, so
 * that path calls ProductCell itself once more. Unlike ProductCellContentLambda, it carries no
 * orientation or content, and theme may be null.
 */
package productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import app.product.cell9.productCell
// import app.ui.detailscell.DetailsProductCell
import runtime.callComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda

class ProductCellDetailsLambda(
    @JvmField val modifier: Modifier,
    @JvmField val state: ProductState,
    @JvmField val options: ProductCellOptions,
    @JvmField val theme: ProductCellTheme?,
    @JvmField val screenOrigin: ScreenOrigin,
    @JvmField val onWishlistClick: Function1<Any, Unit>,
    @JvmField val onBasketClick: Function1<Any, Unit>,
    @JvmField val onRestockClick: Function1<Any, Unit>,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit of changed is set before k0.d_2.c0, so 0x11240 becomes 0x11241.
        val newChangedFlags = k0.d_2.c0(changed or 1)

        // Variant 0 goes to ProductCellComposables.ProductCell, 1 to renderProductCell, and any
        // value other than 0, 1 or 2 to productCell.
        when (variant) {
            0 -> {
                ProductCellComposables.ProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    screenOrigin,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                )
            }
            // The composer and the flags go to callComposable. The renderer inside the lambda is
            // called without either of them.
            1 -> {
                callComposable(composer, newChangedFlags) { renderProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    screenOrigin,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                ) }
            }
            2 -> {
                // DetailsProductCell exists nowhere: this variant draws nothing.
                /* DetailsProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    screenOrigin,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                ) */
            }
            else -> {
                callComposable(composer, newChangedFlags) { productCell(
                    modifier,
                    state,
                    options,
                    theme,
                    screenOrigin,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                ) }
            }
        }
    }
}
