package wishlistitems

import actions.Action
import actions.ItemAction
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.wishlist.WishlistTheme
import components.TextBlock
import items.ItemHandler
import runtime.callComposable
import wishlist.WishlistAction

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object WishlistItems {
    /**
     * The wished products, one row each: a tap opens it ([onItem]); its two actions move it to the basket
     * ([onBasket]) and remove it ([onRemove]).
     */
    @JvmStatic
    fun list(
        modifier: Modifier, items: List<*>, theme: WishlistTheme, onItem: ItemHandler, onShop: Action, onRetry: Action,
        onBasket: WishlistAction, onRemove: ItemAction, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(modifier) {
            for (item in items) {
                val product = item as ProductState
                TextBlock(Modifier, product.productName, null, { onItem(product) }, true)
                TextBlock(Modifier, product.currentPrice.originalPrice, null, { onBasket(product) }, product.variations.any { it.isInStock })
                TextBlock(Modifier, "×", null, { onRemove(product) }, true)
            }
        }
    }
}
