/*
 * Stores a keyed list of product states in the home screen state each time a wishlist flow emits a
 * non-empty list.
 */
package home

import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.shared.product.ProductQuantityState
import kotlinx.coroutines.flow.update
import wishlist.ProductItem

class WishlistUpdater(
    private val viewModel: HomeViewModel,
    private val mode: HomepageType,
    private val key: String,
) {
    suspend fun update(items: List<ProductItem>) {
        // An empty emission leaves state untouched, so any earlier list stored under this key
        // stays.
        if (items.isEmpty()) return
        val sf = viewModel.stateFlow
        // The mode decides the cast. PRIMARY and SECONDARY expect a SingleSection, MULTIPLE
        // expects a MultiSection, and a mismatch throws. Adding the pair replaces an existing
        // entry for the key, so two emissions under the same key keep only the second list.
        sf.update { state ->
            when (mode) {
                HomepageType.PRIMARY, HomepageType.SECONDARY ->
                    (state as SingleSection).data.let { d ->
                        state.copy(data = d.copy(wishlistItems = d.wishlistItems + (key to items.map { item -> viewModel.productStateMapper.toProductState(item.product, true, ProductQuantityState.Unknown) })))
                    }
                HomepageType.MULTIPLE ->
                    (state as MultiSection).data.let { d ->
                        state.copy(data = d.copy(wishlistItems = d.wishlistItems + (key to items.map { item -> viewModel.productStateMapper.toProductState(item.product, true, ProductQuantityState.Unknown) })))
                    }
            }
        }
    }
}
