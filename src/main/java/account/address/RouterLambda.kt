package account.address

/** Kind 0 (the address screen) and kinds 8 (the order screen's back icon), 12, 13 (the product list's back button), given the router, navigate back; any other kind yields the payload itself. */
class RouterLambda(
    private val payload: Any,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 returns Unit after navigating, not the fragment.
     */
    override fun invoke(): Any? =
        when (kind) {
            0, 8, 12, 13 -> {
                (payload as? AccountAddressFragment)?.router?.goBack() ?: (payload as app.ui.fragments.Router).goBack()
                Unit
            }
            else -> payload
        }
}
