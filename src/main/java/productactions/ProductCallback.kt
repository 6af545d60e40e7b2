package productactions

import com.dorravex.model.shared.product.ProductState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias ProductCallback = (ProductState) -> Unit
