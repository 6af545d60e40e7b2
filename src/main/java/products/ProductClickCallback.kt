package products

import com.dorravex.model.shared.product.ProductState

/** What a product card's tap hands its product to. */
typealias ProductClickCallback = (ProductState) -> Unit
