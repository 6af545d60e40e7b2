package wishlistui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextBlock
import components.ThemedText
import runtime.callComposable
import com.dorravex.ui.wishlist.WishlistViewModel
import handlers.ProductActions
import hosts.WishlistDependency
import settings.AppSettings
import wishlistdata.WishlistState

/** Written gap (in no file): a lowered composable that app/blog/bottomsheet/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object WishlistComposables {
    /** The wishlist: each product a row that opens it, with an add-to-basket line when prices show. */
    @JvmStatic
    fun WishlistScreen(model: WishlistViewModel, state: WishlistState, settings: AppSettings, dependency: WishlistDependency, actions: ProductActions, onBack: Function0<*>, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Column(Modifier) {
                for (product in state.products) {
                    TextBlock(Modifier, product.productName, null, { dependency.openProduct(product.id) }, true)
                    if (settings.showPrices) TextBlock(Modifier, product.currentPrice.toString(), null, { actions.addToBasket(product) }, true)
                }
            }
        }
}
