/*
 * A basket action that carries only a product id string.
 */
package app.basket2

internal data class ToGalveNor(val productId: String) : BasketAction()
