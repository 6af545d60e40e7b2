package ui.product.card

import com.dorravex.model.shared.product.ProductState

/** The product a card's callbacks get (its callers pass (ProductState) -> Unit). */
typealias VennProduct = ProductState
