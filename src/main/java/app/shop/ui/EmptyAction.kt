/*
 * A shared do-nothing callback for any slot that requires a Function0<Unit>.
 */
package app.shop.ui

public object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
