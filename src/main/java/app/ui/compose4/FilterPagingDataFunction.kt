package app.ui.compose4

import J3.O0_2
import androidx.paging.filter
import com.dorravex.model.shared.product.ProductState

// Rebuilds the paging data without the products whose ids are given (those taken out of the
// wishlist or moved to the basket since the pages were loaded).
internal suspend fun O0_2<ProductState>.filterPagingData(ids: List<String>): O0_2<ProductState> {
    return filter { !ids.contains(it.productId) }
}
