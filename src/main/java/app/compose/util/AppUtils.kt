package app.compose.util

import basket.BasketRepository

/** Shared helpers the screens call as AppUtils.x. */
object AppUtils {

    /** Sets a basket line's quantity (zero takes it out); skuId is the line's note. */
    @JvmStatic
    fun updateBasketItemQuantity(
        basketRepository: BasketRepository,
        productId: String,
        variationId: String?,
        quantity: Int,
        skuId: String?,
        sellingPlanId: String?,
    ) {
        basketRepository.updateBasketItemQuantity(productId, variationId, quantity, skuId, sellingPlanId)
    }
}
