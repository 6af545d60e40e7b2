package selection

import com.dorravex.model.shared.product.ProductVariationState

/** Written gap (in no file): the variant tray's selection, told of the variation picked. */
fun interface VariationSelectorState {
    fun onVariationSelected(variation: ProductVariationState)
}
