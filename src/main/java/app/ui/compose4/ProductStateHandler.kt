package app.ui.compose4

import com.dorravex.model.shared.product.ProductState

/** A callback on one product (as NoOpProductStateHandler implements it). */
typealias ProductStateHandler = (ProductState) -> Unit
