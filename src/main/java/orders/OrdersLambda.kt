package orders

/** The orders screen's back icon (ThemedScreenLambda kind 16): leaves the screen. */
internal class OrdersLambda(private val fragment: OrdersFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
