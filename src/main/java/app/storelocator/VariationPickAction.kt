package app.storelocator

import com.dorravex.model.shared.product.ProductVariationState
import selection.VariationSelectorState

/**
 * A variant tray row's tap (the out hub `SwitchThunk`'s kind 10, which the blog sheet hub names under that name):
 * the row's variation goes to the tray's selection.
 */
class VariationPickAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val target: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        (target as VariationSelectorState?)?.onVariationSelected(argument as ProductVariationState)
    }
}
