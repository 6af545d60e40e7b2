package app.feature.screens

import com.dorravex.model.shared.product.ProductState
import com.dorravex.orders.OrdersViewModel
import wishlist.WishlistRepository

/**
 * The order screen's product cards' wishlist callback (kind 27 of the hub ViewModelCallbackAdapter,
 * moved out): toggles the product, with its first variation, in the wishlist.
 */
class OrderBookmarkToggle(private val receiver: OrdersViewModel) : (ProductState) -> Unit {
    override fun invoke(p: ProductState) {
        var selectedId: String? = null
        var selectedValue: Any? = null
                val state = p
                val vm = receiver
                val id = state.id
                val state1 = state.variations.firstOrNull()
                if (state1 != null) {
                    selectedId = state1.id
                    selectedValue = selectedId
                }
                vm.wishlistRepository.toggleBookmark(id, selectedId)
    }
}
