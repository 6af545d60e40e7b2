/*
 * Holds one returned entry's product id, which may be null.
 */
package app.eltator

data class Primary(val productId: String?)
