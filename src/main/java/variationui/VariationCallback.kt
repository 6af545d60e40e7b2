package variationui

import com.dorravex.model.shared.product.ProductVariationState

/** Written gap (in no file): named by app/blog/bottomsheet/ComposeSlotLambda.kt, from its call shapes. */
typealias VariationCallback = (ProductVariationState) -> Unit
