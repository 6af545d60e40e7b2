package callbacks

import com.dorravex.model.shared.product.ProductState

/** A remembered click wrapper: runs the callback it holds (kinds 18 and 19, the filter bar's clear and apply). */
class InvokeCallback(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}

/** What a product card's wishlist and basket buttons hand their product to. */
typealias ProductActionCallback = (ProductState) -> Unit

/** What a product card's quantity stepper hands its product and new quantity to. */
typealias QuantityCallback = (ProductState, Int) -> Unit
