/*
 * Fetches all upsell products in one service call, maps each to a product state and stores the
 * list as the basket recommendations. Any exception is logged and the previous state kept.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun BasketViewModel.loadUpsellProductsCoroutine(upsellProducts: List<BasketRecommendedProduct>) {
        try {
            // Null product ids are sent as empty strings.
            val upsellProductIds = upsellProducts.map { it.productId ?: "" }
            val products = productsService.getProductsByIds(upsellProductIds,null)
            val upsellProductStates = products.map {
                productStateMapper.map(it, false)
            }
            // Shares this field with the single recommended loader, so whichever finishes last
            // decides what is shown.
            mutableState.update {
                it.copy(
                    basketRecommendedProducts = upsellProductStates,
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
