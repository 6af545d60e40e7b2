/*
 * A shared no-op (Int) -> Unit callback that discards its argument.
 */
package app.basket2

internal object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
