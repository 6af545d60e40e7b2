package app.checkout

/** Written gap (in no file): the checkout section's total line and whether the checkout may go on. */
data class CheckoutState(val totalText: String, val enabled: Boolean)

/** Written gap (in no file): told when the checkout button is tapped. */
fun interface CheckoutListener {
    fun onCheckout()
}
