/*
 * Holds a Modifier, a ProductState, an optional theme, flags and a kind selector as one
 * Function2<Composer, Int, Unit>. It re-dispatches to one of eleven functions, each taking (flags,
 * composer, modifier, state, theme) in that order. Kind 0 calls renderDetailsSection, which builds
 * this object with kind 0 for itself, and kinds outside 0 to 9 reach
 * ProductCellPriceRowKt.PriceRow. The two secondary constructors fix the kind from argument order
 * alone.
 */
package app.ui.productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import basket.AddToBasketButton
import app.product.cell3.ProductCellDetails
import app.product.cell4.ProductCellContent3
import cellinfo.ProductCellKt
import cellpricerow.ProductCellPriceRowKt
import app.product.cell9.ProductCellKt2
import app.product.cell7.ProductCellPriceSection
import cellstock.ProductCellStockViews
import cellviews.ProductCellPriceKt
import productcell3.ProductCellViewKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

// Recomposition callback shared by several (modifier, state, theme) composables; kind picks the one to re-run.
class ProductCellModifierLambda(
    val modifier: Modifier,
    val state: ProductState,
    val theme: ProductCellTheme?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The argument order (state, theme, modifier, flags) fixes kind 6, so invoke will call
     * ProductCellPriceKt.priceSection.
     */
    constructor(
        productState: ProductState,
        theme: ProductCellTheme?,
        modifier: Modifier,
        changed: Int,
    ) : this(modifier, productState, theme, changed, 6)

    /**
     * Swapping state and theme to (theme, state, modifier, flags) selects this overload and kind
     * 3, which is ProductCellContent3.renderDetails. A literal null first argument can only match
     * here, because ProductState is non-null.
     */
    constructor(
        theme: ProductCellTheme?,
        productState: ProductState,
        modifier: Modifier,
        changed: Int,
    ) : this(modifier, productState, theme, changed, 3)

    override operator fun invoke(composer: Composer, i: Int) {
        when (kind) {
            // Every branch recomputes the flags as k0.d_2.c0(changed or 1) with bit 0 set, so a
            // stored 576 becomes 577. The Int given to invoke is not used.
            0 -> renderDetailsSection(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            1 -> ProductCellDetails.renderDetails(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            2 -> AddToBasketButton.renderButton(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            3 -> ProductCellContent3.renderDetails(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            4 -> ProductCellKt.renderProductInfo(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            5 -> ProductCellPriceSection.PriceRow(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            6 -> ProductCellPriceKt.priceSection(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            7 -> ProductCellViewKt.renderDetails(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            8 -> ProductCellStockViews.renderStock(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            9 -> ProductCellKt2.productDetails(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
            else -> ProductCellPriceRowKt.PriceRow(k0.d_2.c0(changed or 1), composer, modifier, state, theme)
        }
    }
}
