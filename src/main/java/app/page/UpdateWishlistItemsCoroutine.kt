/*
 * Stores a section's wishlist items in the page's display data under sectionId, mapping each
 * product through productStateMapper with true as its second argument. An empty list changes
 * nothing, so a section that already had items keeps them.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.shared.PageContent
import nj.j
import wishlist.ProductItem

suspend fun UpdateWishlistItemsCoroutine(
    viewModel: PageViewModel,
    wishlistItemsData: List<ProductItem>,
    sectionId: String,
) {
    if (wishlistItemsData.isNotEmpty()) {
        // Retry until the state is replaced without a concurrent change in between
        do {
            val state = viewModel.pageContentState
            val current = state.value
            val changed = current.copy(
                displayData = current.displayData.copy(
                    wishlistItems = current.displayData.wishlistItems + Pair(
                        sectionId,
                        wishlistItemsData.map { item ->
                            viewModel.productStateMapper.map(item.product, true)
                        },
                    ),
                ),
            )
        } while (!state.j(current, changed))
    }
}
