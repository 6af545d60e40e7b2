package repository

import basket.BasketRepository

/** Takes one variation's line out of the basket. */
fun BasketRepository.removeBasketItem(productId: String, variationId: String) {
    updateBasketItemQuantity(productId, variationId, 0)
}
