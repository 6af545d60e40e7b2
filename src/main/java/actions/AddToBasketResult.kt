package actions

import com.dorravex.model.api.BasketItem

/** What tapping "add" on a listed product did. */
sealed interface AddToBasketAction

/** The product's only variation went into the basket; product is its basket line (null if refused). */
data class AddToBasketResult(val product: BasketItem?) : AddToBasketAction

/** The product has several variations (or none), so one is chosen on its page. */
data class AddToWishlistResult(val productId: String) : AddToBasketAction
