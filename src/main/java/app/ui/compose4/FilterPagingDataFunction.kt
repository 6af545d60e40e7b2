package app.ui.compose4

import androidx.paging.filter
import com.dorravex.model.shared.product.ProductState
import androidx.paging.PagingData

// Rebuilds the paging data without the products whose ids are given (those taken out of the
// wishlist or moved to the basket since the pages were loaded).
internal suspend fun PagingData<ProductState>.filterPagingData(ids: List<String>): PagingData<ProductState> {
    return filter { !ids.contains(it.productId) }
}
