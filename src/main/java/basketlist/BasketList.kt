package basketlist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.basket2.ViewState
import com.dorravex.model.theme.basket.BasketTheme
import components.TextBlock
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object BasketList {
    /**
     * The basket's items, one row each: a tap hands the item to [onClick], its remove row to [onRemove], its
     * add-again row to [onAdd], its details row to [onDetails]; the [footer] slot ends the list. An empty
     * basket shows the theme's empty message.
     */
    @JvmStatic
    fun items(
        modifier: Modifier, theme: BasketTheme, state: ViewState, onClick: (Any?) -> Unit, onRemove: (Any?) -> Unit,
        onAdd: (Any?) -> Unit, onDetails: (Any?) -> Unit, footer: (Any?, Any?) -> Unit, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            if (state.basketItems.isEmpty()) {
                TextBlock(Modifier, theme.emptyBasketMessage?.text.orEmpty(), theme.emptyBasketMessage, null, true)
            }
            for (item in state.basketItems) {
                TextBlock(Modifier, item.productName, null, { onClick(item) }, true)
                TextBlock(Modifier, item.currentPrice.originalPrice, null, { onDetails(item) }, true)
                TextBlock(Modifier, "+", null, { onAdd(item) }, true)
                TextBlock(Modifier, "×", null, { onRemove(item) }, true)
            }
            footer(currentComposer, 0)
        }
    }
}
