package app.ui.productcell2

import androidx.compose.ui.unit.Dp
import com.dorravex.model.api.BundleProductCheckoutItem

/**
 * Shared lambda singletons.
 */
internal class BundleItemLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Selects the name of a bundle item.
            0 -> (value as BundleProductCheckoutItem).name
            // Accepts a dimension and does nothing with it.
            else -> {
                (value as Dp).value
                // The Dp cast still throws on any other type, but the result is always Unit.
                Unit
            }
        }
    }

    companion object {
        val itemNameSelector = BundleItemLambda(0)
        val itemChangeNoop = BundleItemLambda(1)
    }
}
