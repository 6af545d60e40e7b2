package app.product.actions

import com.dorravex.model.shared.product.ProductState

/** A product action's tap (kind 6, the notify-me chip): hands the product to [action]. */
class ProductActionLambda(private val action: kotlin.jvm.functions.Function1<ProductState, Unit>?, private val state: ProductState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action?.invoke(state)
    }
}
