/*
 * Holds the arguments of a showRecommendedProduct call so it can be run again as a composable
 * function; the file-level suppression permits references that visibility rules would otherwise
 * reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.basket.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import app.basket.recommended.showRecommendedProduct

internal class RecommendedProductLambda(
    private val product: BasketRecommendedProduct,
    private val state: ProductState?,
    private val viewModel: BasketViewModel,
    private val backdrop: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed flags go to showRecommendedProduct with the lowest bit set and run
        // through updateChangedFlags, together with the stored defaults.
        showRecommendedProduct(product, state, viewModel, backdrop, composer, updateChangedFlags(changed or 1), defaults)
    }
}
