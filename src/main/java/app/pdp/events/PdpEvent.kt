package app.pdp.events

import com.dorravex.model.api.BasketItem

/** One-off events the product page's view model sends to its fragment. */
sealed interface PdpEvent

/** A basket change from the buy bar, with the basket line as it is now (null: nothing added). */
data class AddToBasketEvent(val result: BasketItem?) : PdpEvent

/** Go on to another screen, named by a deep link. */
data class NavigateEvent(val target: String) : PdpEvent
