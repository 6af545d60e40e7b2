package productdetail

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias DetailHandler = () -> Unit

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. A titled block of a product's details. */
data class DetailItem(val title: String, val body: String)

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
data class DetailState(val product: ProductState?, val selectedVariation: Int = 0)
