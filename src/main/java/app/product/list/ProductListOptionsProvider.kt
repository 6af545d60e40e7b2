/*
 * Supplies fragment values by id: 0 navigates back and returns Unit, 1 returns the PLP_OPTIONS
 * argument, and any other id returns the fragment itself as the view model store owner.
 */
package app.product.list

class ProductListOptionsProvider(
    val fragment: ProductListFragment,
    val id: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (id) {
            0 -> {
                this.fragment.router.goBack()
                Unit
            }

            1 -> {
                // Because of the safe cast, an argument of the wrong type fails the same way as a
                // missing one.
                val options = this.fragment.arguments?.get("PLP_OPTIONS") as? ProductListFragmentOptions

                options ?: throw IllegalArgumentException("PLP_OPTIONS")
            }

            else ->
                this.fragment
        }
}
