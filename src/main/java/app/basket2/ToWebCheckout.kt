/*
 * A basket action carrying the web checkout url that CheckoutResultHandler posts.
 */
package app.basket2

internal data class ToWebCheckout(val url: String) : BasketAction()
