package variations

import com.dorravex.model.shared.product.ProductVariationState

/** A variation picked in a variant tray. */
typealias VariationCallback = (ProductVariationState) -> Unit
