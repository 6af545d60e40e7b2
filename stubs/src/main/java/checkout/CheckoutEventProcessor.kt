// Stand-in for the checkout sheet library's event callback (served by no registry).
package checkout

interface CheckoutEventProcessor {
    fun onEvent(checkoutEvent: CheckoutEvent)
}
