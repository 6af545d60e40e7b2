package ui.product.card

import android.view.View
import com.dorravex.model.shared.product.ProductState

/** A product card drawn as a classic view (the list adapters' cards): shows one product and its chosen variation. */
interface ProductStateView {
    val view: View

    fun bindState(productState: ProductState, selectedVariationId: String?)
}
