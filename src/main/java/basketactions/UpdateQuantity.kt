package basketactions

import basket.BasketRepository

/** Sets a basket line's quantity (zero takes the line out); null note and selling plan keep the line's own. */
fun updateQuantity(
    repository: BasketRepository,
    productId: String,
    variationId: String?,
    quantity: Int,
    note: String?,
    sellingPlanId: String?,
) = repository.updateBasketItemQuantity(productId, variationId, quantity, note, sellingPlanId)
