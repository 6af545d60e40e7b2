/*
 * Renders the product page's call-to-action area in one of two layouts chosen by variant: 0 draws
 * ProductCtaBar and any other value draws CtaButtonColumn. Both receive the same modifier,
 * modules, product state and the three callbacks unchanged, so the constructor fixes every input
 * and invoke takes no arguments.
 */
package app.pdp.jobs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support2.CtaButtonColumn
import app.ui.support2.ProductCtaBar
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

class PdpContentComposable(
    private val variant: Int,
    private val modifier: Modifier,
    private val modules: List<ModuleConfig>,
    private val productState: ProductState,
    private val onItemClick: (ProductState) -> Unit,
    private val onVariantChange: (ProductVariationState) -> Unit,
    private val onQuantityChange: (Int) -> Unit,
) {
    /**
     * The variant is fixed at construction, so one instance draws the same layout on every
     * recomposition.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ProductCtaBar(
                modifier = modifier,
                modules = modules,
                productState = productState,
                onItemClick = onItemClick,
                onVariantChange = onVariantChange,
                onQuantityChange = onQuantityChange,
            )

            else -> CtaButtonColumn(
                modifier = modifier,
                modules = modules,
                productState = productState,
                onItemClick = onItemClick,
                onVariantChange = onVariantChange,
                onQuantityChange = onQuantityChange,
            )
        }
    }
}
