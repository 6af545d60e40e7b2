package com.dorravex.model.api.order

import kotlinx.serialization.Serializable

/**
 * Answer of the checkout and cart calls: the created checkout (its id and the page to pay on), or
 * the errors that stopped it; an "InvalidBasket" error names the line that cannot be bought.
 */
@Serializable
data class CreateCheckoutResponse(
    val success: CreatedCheckout? = null,
    val userErrors: List<CheckoutUserError> = emptyList(),
)

@Serializable
data class CreatedCheckout(
    val id: String? = null,
    val webUrl: String? = null,
)

@Serializable
data class CheckoutUserError(
    val userErrorType: String? = null,
    val invalidBasketItemProductId: String? = null,
    val invalidBasketItemVariationId: String? = null,
)
