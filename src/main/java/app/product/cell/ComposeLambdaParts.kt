package app.product.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.VariationButton
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import app.ui.support.LabelText
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VSingleGalveNor
import runtime.callComposable
import ui.modules.OptionsFlowRowLambda

// The composables that ComposeLambda restarts in this package, and the lowered forms of its other calls.

/** The loyalty summary that the loyalty modules are handed (loyalty.ui's state). */
typealias CartState = loyalty.ui.CartState

/** A product row: the row cell with its quantity picker; a quantity change (an add is a change to 1) goes to [onQuantityUpdated]. */
fun ProductCell(
    modifier: Modifier, state: ProductState, theme: ProductCellTheme, options: ProductCellOptions,
    onQuantityUpdated: Function2<*, *, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    val update = onQuantityUpdated as (ProductState, Int) -> Unit
    ProductCellLayout.renderProductCell(modifier, state, options, theme, state.isInWishlist, ScreenOrigin.PLP, update, {}, {}, { update(it, 1) })
}

/** A product list's cell: the vertical cell; a tap on it or on one of its actions hands the product to [onClick]. */
fun ProductListCell(
    modifier: Modifier, state: ProductState, theme: ProductCellTheme, options: ProductCellOptions,
    onClick: Function1<*, *>, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    @Suppress("UNCHECKED_CAST")
    val click = onClick as (ProductState) -> Unit
    renderProductCell(modifier.clickable { click(state) }, state, options, theme, ScreenOrigin.PLP, click, click, click)
}

/** The variant selector's buttons: one per variation in [variations], [selected] marked; a tap hands the variation to [onSelect]. */
@OptIn(ExperimentalLayoutApi::class)
fun VSingleGalveNor.Companion.VariationOptions(
    selector: VSingleGalveNor, state: ProductState, selected: ProductVariationState, variations: ArrayList<*>,
    onSelect: (ProductVariationState) -> Unit, composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy((selector.cellSpacing ?: 0).dp)) {
        for (variation in variations.filterIsInstance<ProductVariationState>()) {
            VariationButton(
                Modifier, selector, variation, variation.id == selected.id, !variation.isInStock, false,
                { _: Any? -> onSelect(variation) }, currentComposer, 0,
            )
        }
    }
}

/**
 * The options selector module: per option of the product, its name over one option button per value, the
 * selected value (from [selected], by option name) marked; a tap hands the option's name and the value to [onSelect].
 */
@OptIn(ExperimentalLayoutApi::class)
fun io.sentry.config.a_2.l(
    module: ModuleConfig, state: ProductState, items: List<*>, selected: Map<*, *>, onSelect: Function2<*, *, *>,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    val selector = module.newAttributes as VOptionsSelector
    Column {
        for (item in items.filterIsInstance<OptionsSelectorItem>()) {
            LabelText(text = item.optionName, theme = selector.title)
            val content = OptionsFlowRowLambda(
                item, (selector.padding ?: 0).toFloat(), selected[item.optionName] as String?, selector,
                MultiActionLambda(28, onSelect, item),
            )
            FlowRow(horizontalArrangement = Arrangement.spacedBy((selector.cellSpacing ?: 0).dp)) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** Runs a lowered composable lambda of four arguments. */
fun ComposableLambda.b(p1: Any?, p2: Any?, p3: Any?, p4: Any?, composer: Composer, changed: Int): Any? =
    invoke(p1, p2, p3, p4, composer, changed)
