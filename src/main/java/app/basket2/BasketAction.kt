package app.basket2

/**
 * What the basket screen is asked to do next, handed over once through ViewState.basketEvent.
 */
sealed class BasketAction

/** The checkout refused lines that are no longer available; they have been taken out. */
internal object InvalidBasketItemsRemoved : BasketAction()

/** The checkout could not be created. */
internal object CheckoutFailed : BasketAction()
