package wishlistdata

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
data class WishlistState(val products: List<ProductState> = emptyList(), val loading: Boolean = false)
