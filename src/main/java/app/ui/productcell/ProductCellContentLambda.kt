/*
 * Packs a ProductState, an optional ProductCellTheme and a flags value into one
 * Function2<Composer, Int, Unit>, so one class can stand in for twelve different (state, theme,
 * composer, flags) functions. The kind value is fixed at construction and picks the target each
 * time invoke runs. Kind 0 routes back to renderPriceSection, which creates this object with kind
 * 0 for itself, and any kind outside 0 to 10 falls through to productPrice.
 */
package app.ui.productcell

import androidx.compose.runtime.Composer
import basket.AddToBasketButton
import cellbody.ProductCellViewsBody
import cellcomposables.ProductCellComposables
import app.product.cell4.ProductCellContent3
import cellinfo.ProductCellKt
import celllayout.ProductCellLayoutViews
import app.product.cell9.ProductCellKt2
import cellprices.ProductCellVariationKt
import app.product.cell7.ProductCellRows
import productcell2.ProductCellContents
import productcell3.ProductCellViewKt
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

// Recomposition callback shared by several (state, theme) composables; kind picks the one to re-run.
class ProductCellContentLambda(
    val productState: ProductState,
    val theme: ProductCellTheme?,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // The Int passed to invoke is ignored. The flags come from the stored changed value with
        // bit 0 forced on, so 72 becomes 73, and then go through k0.d_2.c0.
        val changed = k0.d_2.c0(this.changed or 1)
        // Every branch receives the same four arguments in the same order, so a new target must
        // have the (ProductState, ProductCellTheme?, Composer, Int) shape.
        when (kind) {
            0 -> renderPriceSection(productState, theme, composer, changed)
            1 -> ProductCellContent3.renderPriceRow(productState, theme, composer, changed)
            2 -> ProductCellComposables.PriceSection(productState, theme, composer, changed)
            3 -> ProductCellKt.renderPriceAndBadges(productState, theme, composer, changed)
            4 -> ProductCellContents.AdditionalTagsRow(productState, theme, composer, changed)
            5 -> ProductCellContents.PriceRow(productState, theme, composer, changed)
            6 -> ProductCellLayoutViews.renderHeader(productState, theme, composer, changed)
            7 -> ProductCellRows.NameRow(productState, theme, composer, changed)
            8 -> ProductCellViewKt.renderPrice(productState, theme, composer, changed)
            9 -> ProductCellViewsBody.renderPrices(productState, theme, composer, changed)
            10 -> ProductCellVariationKt.VariationLabel(productState, theme, composer, changed)
            else -> ProductCellKt2.productPrice(productState, theme, composer, changed)
        }
    }
}
