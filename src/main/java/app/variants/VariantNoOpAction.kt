package app.variants

import com.dorravex.model.shared.product.ProductVariationState

/**
 * Selection callback that ignores the chosen variation.
 */
internal val VariantNoOpAction: (ProductVariationState) -> Unit = { }
