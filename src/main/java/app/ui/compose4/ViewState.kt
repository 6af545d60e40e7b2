/*
 * Holds the wishlist screen state: a loading flag, a flow of paged products, the upsell products,
 * the basket count and a basket event. The companion exposes a copy entry point under the JVM name
 * copy$default, which picks each field by a bit mask.
 */
package app.ui.compose4

import com.dorravex.model.shared.product.ProductState
import events.BasketEvent
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class ViewState(
    val isLoading: Boolean,
    val items: Flow<PagingData<ProductState>>?,
    val upsell: List<ProductState>,
    val basketTotalCount: Int,
    val wishlistEvent: BasketEvent?,
) {
    /**
     * With mask 6 (2 and 4), items and upsell are kept from the state, while the count and event
     * come from the arguments. isLoading is always taken from the state, and a null upsell keeps
     * the state's list whatever the mask.
     */
    companion object {
        /** copy as the lowered Java calls it: a set bit of [mask] (2 items, 4 upsell, 8 count, 16 event) keeps that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: ViewState, items: Flow<PagingData<ProductState>>?, upsell: List<ProductState>?, basketTotalCount: Int, wishlistEvent: BasketEvent?, mask: Int): ViewState =
            state.copy(
                items = if (mask and 2 != 0) state.items else items,
                upsell = if (mask and 4 != 0 || upsell == null) state.upsell else upsell,
                basketTotalCount = if (mask and 8 != 0) state.basketTotalCount else basketTotalCount,
                wishlistEvent = if (mask and 16 != 0) state.wishlistEvent else wishlistEvent,
            )
    }
}
