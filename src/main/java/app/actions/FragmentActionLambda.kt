package app.actions

import com.dorravex.model.shared.product.ProductState
import loyalty.ui.LoyaltyFragment

/** A fragment's two-argument module callback; kind 27: a loyalty page product's add, which opens the product (as the loyalty screen does). */
class FragmentActionLambda(private val fragment: Any?, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(product: Any?, quantity: Any?) {
        (fragment as LoyaltyFragment).router.showProductDetail((product as ProductState).id)
    }
}
