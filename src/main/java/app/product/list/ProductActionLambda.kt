/*
 * Routes one product-grid tap by id: 0 opens search filters for a String, 1 toggles the wishlist
 * through the view model, 2 opens product detail, and any other id opens the restock notification.
 */
package app.product.list

import com.dorravex.model.shared.product.ProductState

class ProductActionLambda(
    val fragment: ProductListFragment,
    val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit =
        when (id) {
            // A wrong argument type ends in ClassCastException, so each id must be wired to the
            // callback that sends its type.
            0 ->
                this.fragment.router.showSearchFilters(p1 as String, false)

            1 ->
                this.fragment.viewModel.toggleWishlist(p1 as ProductState)

            2 ->
                this.fragment.router.showProductDetail((p1 as ProductState).id)

            else ->
                this.fragment.router.showRestockNotification((p1 as ProductState).id)
        }
}
