package app.basket.recommended

import androidx.compose.runtime.Composer
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import recommendations.RecommendedProductItem
import runtime.callComposable

/** The lowered call of RecommendedProductItem (no parameter has a default, so [defaults] is unused). */
@Suppress("UNUSED_PARAMETER")
fun showRecommendedProduct(
    product: BasketRecommendedProduct,
    state: ProductState?,
    viewModel: BasketViewModel,
    hide: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = callComposable(composer, changed) { RecommendedProductItem(product, state, viewModel, hide) }
