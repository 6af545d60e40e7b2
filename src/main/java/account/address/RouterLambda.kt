package account.address

/** Kind 0 navigates back through the router; any other kind yields the fragment itself. */
class RouterLambda(
    private val payload: AccountAddressFragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 returns Unit after navigating, not the fragment.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                payload.router.goBack()
                Unit
            }
            else -> payload
        }
}
