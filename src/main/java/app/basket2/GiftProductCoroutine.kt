/*
 * Watches the gift product's action flow and puts the gift in the basket once its data has loaded.
 * Loaded emissions set the basket line to quantity 1. A successful set publishes a new
 * giftWasAdded event into the view state. Loading and Gone are ignored, and errors are only
 * logged.
 */
package app.basket2

import app.compose.util.AppUtils.updateBasketItemQuantity
import events.BasketEvent
import basket.BasketRepository
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.GiftProductConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.updateAndGet
import timber.log.Timber

suspend fun BasketViewModel.giftProductCoroutine(giftProduct: GiftProductConfig) {
        // A null product id is sent as an empty string.
        val productAction: Flow<ProductAction> =
            productService.getProductActionScope(id = giftProduct.productId ?: "",)
        // collectLatest cancels unfinished handling of an earlier emission when a new one arrives.
        productAction.collectLatest {
            when (it) {
                is ProductAction.Loading -> {}
                is ProductAction.Loaded -> {
                    // SET with quantity 1 makes repeated Loaded emissions leave one gift rather
                    // than adding more.
                    val isset = updateBasketItemQuantity(
                        basketRepository,
                        it.productData.id,
                        null,
                        action = CartItemAction.SET,
                        quantity = 1,
                        skuId = null,
                        sellingPlanId = null
                    )
                    if (isset) {
                        // Each success stores a fresh BasketEvent instance, so observers can tell
                        // consecutive additions apart.
                        mutableState.updateAndGet {
                            it.copy(giftWasAdded = BasketEvent())
                        }
                    }
                    Timber.d("addToBasket")
                }
                is ProductAction.onError -> {
                    Timber.d(it.exception)
                }
                ProductAction.Gone -> {}
            }
        }
    }
