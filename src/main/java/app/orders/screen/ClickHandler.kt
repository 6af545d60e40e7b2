package app.orders.screen

import com.dorravex.model.shared.product.ProductState

/** A product card's tap callback on the order screen (ProductClickHandler's kinds). */
typealias ClickHandler = (ProductState) -> Unit
