package wishlistscreen

import actions.Action
import actions.ItemAction
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.wishlist.WishlistTheme
import components.TextBlock
import handlers.ActionHandler
import items.ItemHandler
import kotlinx.coroutines.flow.emptyFlow
import runtime.callComposable
import wishlist.WishlistAction
import wishlistitems.WishlistItems

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object WishlistScreen {
    /**
     * The wishlist: a progress indicator while it loads, else its products (WishlistItems) and the upsell
     * products, each handed to [onUpsell] when tapped; an empty list shows the start-shopping row ([onShop]).
     */
    @JvmStatic
    fun content(
        theme: WishlistTheme, state: ViewState, onUpsell: ActionHandler, onItem: ItemHandler, onShop: Action,
        onRetry: Action, onBasket: WishlistAction, onRemove: ItemAction, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            val items = (state.items ?: emptyFlow()).collectAsLazyPagingItems()
            val products = (0 until items.itemCount).mapNotNull { items[it] }
            Column {
                if (products.isEmpty()) TextBlock(Modifier, theme.emptyState?.message?.text.orEmpty(), theme.emptyState?.message, onShop, true)
                WishlistItems.list(Modifier, products, theme, onItem, onShop, onRetry, onBasket, onRemove, currentComposer, 0)
                for (upsell: ProductState in state.upsell) TextBlock(Modifier, upsell.productName, null, { onUpsell(upsell) }, true)
            }
        }
    }
}
