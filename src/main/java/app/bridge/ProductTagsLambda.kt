package app.bridge

import com.dorravex.model.shared.product.ProductState

/** A product callback of the basket list (its restock subscription). */
typealias ProductTagsLambda = (ProductState) -> Unit
