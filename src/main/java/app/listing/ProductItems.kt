package app.listing

import com.dorravex.model.shared.product.ProductState

/** The products a list section draws its cells from. */
typealias ProductItems = List<ProductState>
