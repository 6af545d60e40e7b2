/*
 * Routes one section's flow into the page view model. The casts are unchecked past List and Flow,
 * so an element of the wrong type fails only when it is used further on.
 */
package app.page

import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.Product
import nj.j
import wishlist.ProductItem
import kotlinx.coroutines.flow.Flow

suspend fun LoadPageDataCoroutine(
    viewModel: PageViewModel,
    loadType: Int,
    sectionId: String,
    action: Flow<Any?>
) {
    // 0 collects wishlist items; any other value hands the flow to CategoryListUpdate
    when (loadType) {
        0 -> action.j { wishlistItems ->
            UpdateWishlistItemsCoroutine(viewModel, wishlistItems as List<ProductItem>, sectionId)
        }

        else -> (action as Flow<Result<List<Product>>>).j(CategoryListUpdate(viewModel, sectionId))
    }
}
