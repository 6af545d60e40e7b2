/*
 * Click handler for the quantity dialog: code 0 only dismisses it, and any other code applies the
 * picker's value and then dismisses.
 */
package app.ui.fragments

import android.view.View
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState

internal class QuantityClickListener(private val tmpHost: QuantityDialogFragment, private val dispatchHost: Int) : View.OnClickListener {
    override fun onClick(dialog: View?) {
        when (dispatchHost) {
            0 -> {
                tmpHost.dismiss()
            }

            else -> {
                // A caller-supplied callback takes priority; the basket is updated only when there
                // is no callback.
                val onQuantitySelected = tmpHost.onQuantitySelected
                if (onQuantitySelected != null) {
                    onQuantitySelected(tmpHost.binding.picker.value)
                } else {
                    // Without a callback the dialog must carry a productState, or the !! throws.
                    val productState: ProductState = tmpHost.productState!!
                    val kq = productState.basketQuantity as? ProductQuantityState.Known
                    // The basket update needs a Known quantity with a variationId; for example,
                    // Known with a null variationId writes nothing and the dialog just closes.
                    if (kq != null) {
                        val variationId = kq.variationId
                        if (variationId != null) {
                            tmpHost.basketRepository.updateBasketItemQuantity(
                                productState.id,
                                variationId,
                                tmpHost.binding.picker.value,
                                productState.note,
                                (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId,
                            )
                        }
                    }
                }
                // Dismisses on every path of this branch, whether or not anything was updated.
                tmpHost.dismiss()
            }
        }
    }
}
