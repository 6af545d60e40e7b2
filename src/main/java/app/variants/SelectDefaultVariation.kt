/*
 * Auto-selects a default variation at most once. If selectedFlag is not yet set, the selector's
 * autoSetDefaultVariation is true and nothing is selected yet, it hands the first in-stock
 * variation of productState to onVariationSelected. It then sets selectedFlag, so later calls
 * return at once.
 */
package app.variants

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor

internal suspend fun selectDefaultVariation(
					selector: VSingleGalveNor,
					alreadySelected: Boolean,
					productState: ProductState?,
					onVariationSelected: (ProductVariationState) -> Unit,
					selectedFlag: MutableState<Boolean>
    		) {
        if (selectedFlag.value) return

        // A null autoSetDefaultVariation counts as false.
        val autoSet = selector.autoSetDefaultVariation == true
        if (autoSet && !alreadySelected) {
            productState?.variations?.firstOrNull { it.isInStock }?.let(onVariationSelected)
        }
        // The flag is set even when nothing was picked, such as with a null productState or no
        // in-stock variation, so no second attempt is made.
        selectedFlag.value = true
    }
