package app.dorsator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import actions.AddToBasketResult
import actions.AddToWishlistResult as ChooseVariation
import com.dorravex.android.R
import com.dorravex.model.shared.product.PriceState
import com.dorravex.ui.wishlist.WishlistViewModel
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.basket2.showBasket
import app.booking.FontProvider
import app.deeplink.ScreenNavigator
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.Router
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig

/** The basket page of the basket and wishlist screen. */
@Composable
internal fun RegularBasket(
    router: Router,
    addToBasketViewUtil: AddToBasketViewUtil,
    activity: FragmentActivity,
    buttonLinker: ButtonLinker,
    localFormat: PriceFormatter,
    vennConfig: VennConfig,
    types: FontProvider,
    fragmentManager: FragmentManager,
    showDefaultTabInHeader: Boolean,
    dismissRequest: () -> Unit,
) {
    showBasket(null, activity, router as ScreenNavigator, buttonLinker, localFormat, vennConfig, types, dismissRequest)
}

/**
 * The wishlist page: the wished products on the wishlist view model, each with add to basket (one variation:
 * added, with the add-to-basket message; several: the quick-add tray opens), or when sold out and restockable,
 * notify me (the back-in-stock sheet, as the product cards' restock action), and remove; a tap opens the product.
 * A plain page in place of hosting app.bookmarks.ui.BookmarksFragment (out of the build: its product card
 * adapters and row views are not in it yet).
 */
@Composable
internal fun RegularWishlist(
    router: Router,
    addToBasketViewUtil: AddToBasketViewUtil,
    activity: FragmentActivity,
    buttonLinker: ButtonLinker,
    localFormat: PriceFormatter,
    vennConfig: VennConfig,
    types: FontProvider,
    fragmentManager: FragmentManager,
    dismissRequest: () -> Unit,
) {
    val viewModel = viewModel<WishlistViewModel>()
    val state = viewModel.uiState.collectAsState().value
    val products = remember(state.items) { state.items ?: emptyFlow() }.collectAsLazyPagingItems()

    when (val event = state.wishlistEvent?.getContentIfNotHandled()) {
        is AddToBasketResult -> addToBasketViewUtil.show(event.product)
        is ChooseVariation -> router.showQuickAdd(event.productId, false)
    }

    when {
        state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        products.itemCount == 0 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.bookmarks_empty))
        }
        else -> LazyColumn(Modifier.fillMaxSize()) {
            items(products.itemCount) { index ->
                val product = products[index] ?: return@items
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { router.showProductDetail(product.id) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(product.productName)
                        (product.currentPrice as? PriceState.OriginalPrice)?.let { Text(it.lowestPricedVariationPrice) }
                    }
                    if (!product.isOutOfStock) {
                        TextButton(onClick = { viewModel.addToBasket(product) }) { Text(stringResource(R.string.basket_add_to_basket)) }
                    } else if (product.isRestockable) {
                        TextButton(onClick = { router.showRestockNotification(product.id) }) { Text(stringResource(R.string.notify_me_title)) }
                    }
                    TextButton(onClick = { viewModel.removeFromWishlist(product) }) { Text("✕") }
                }
            }
        }
    }
}

/** The header above the tabs: names the basket when the default tab is shown in it. */
@Composable
internal fun DorsaTorTopBar(
    vennConfig: VennConfig,
    buttonLinker: ButtonLinker,
    showDefaultTabInHeader: Boolean,
    state: DorsaTorState,
) {
    if (showDefaultTabInHeader) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = if (state.selectedTab == DorsaTorTab.Wishlist) state.wishlistTitle else state.basketTitle)
        }
    }
}
