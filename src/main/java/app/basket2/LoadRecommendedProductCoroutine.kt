/*
 * Loads a single recommended product, maps it to a product state and shows it as the only
 * recommended product. A failure is logged and leaves state untouched.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun BasketViewModel.loadRecommendedProductCoroutine(recommendedProduct: BasketRecommendedProduct) {
        try {
            val product = vennEndpoint.getProduct(recommendedProduct.productId ?: "")
            // A null product leaves the existing recommendations in place.
            product?.let {
                val recommendedProductStates = productStateMapper.map(product, false)
                mutableState.update {
                    // Replaces the whole list with one element, which also overwrites anything the
                    // upsell loader stored there.
                    it.copy(
                        basketRecommendedProducts = listOf(recommendedProductStates)
                    )
                }

            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
