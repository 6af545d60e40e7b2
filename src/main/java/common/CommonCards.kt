package common

import actions.Action
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import components.TextBlock
import labels.LabelAction
import productcell.ProductCellComposables
import runtime.callComposable

/** Written gap (in no file): lowered composables that app/layout/ComposeSlotLambda.kt restarts, from their call shapes. */
@Suppress("UNUSED_PARAMETER")
object CommonCards {
    /** A product card: the product cell, its wishlist, basket and restock taps handed on. */
    @JvmStatic
    fun productCard(
        modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
        theme: ProductCellTheme, onWishlist: (Any?) -> Unit, onBasket: (Any?) -> Unit, onRestock: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = ProductCellComposables.ProductCell(modifier, state, options, theme, ScreenOrigin.PLP, onWishlist, onBasket, onRestock, composer, changed)

    /** A list of labels in the label theme, each handed to [onLabel] when tapped. */
    @JvmStatic
    fun labeledList(
        modifier: Modifier, itemModifier: Modifier, items: List<*>, listTheme: ListTheme, labelTheme: LabelTheme,
        onOpen: Action, separatorTheme: ListSeparatorTheme, onLabel: LabelAction, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            for (item in items) TextBlock(itemModifier, item.toString(), labelTheme, { onLabel(item) }, true)
        }
    }
}
