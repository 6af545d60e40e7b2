package G

import androidx.compose.runtime.Composer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import n6.AppHelpers

/** Re-runs AppHelpers.GalveNorBlock with the arguments it was drawn with. */
fun w_2(
    layout: ModuleConfig, disabled: Boolean, product: ProductState?, variation: ProductVariationState?,
    onVariationSelected: (Int) -> Unit, onRestockRequested: (Int) -> Unit, changed: Int, defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    AppHelpers.GalveNorBlock(
        layout, disabled, product, variation, onVariationSelected, onRestockRequested, composer, k0.d_2.c0(changed or 1), defaults,
    )
}
