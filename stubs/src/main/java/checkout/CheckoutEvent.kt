// Stand-in for the checkout sheet library's events (served by no registry): what the checkout sheet
// reports to the app while a checkout page is shown.
package checkout

sealed class CheckoutEvent {
    /** The buyer paid: the checkout page reached its order confirmation. */
    data class Completed(val url: String) : CheckoutEvent()

    /** The checkout page could not be loaded. */
    data class Error(val url: String?, val description: String?) : CheckoutEvent()
}
