package app.selection

import com.dorravex.model.shared.product.ProductVariationState

/** What choosing a variation does with it. */
typealias SelectionHandler = (ProductVariationState) -> Unit
