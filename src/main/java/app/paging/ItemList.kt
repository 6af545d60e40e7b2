package app.paging

import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.shared.product.ProductState

/** A paged list of products (paging-compose's LazyPagingItems), as the product list cells name it. */
typealias ItemList = LazyPagingItems<ProductState>
