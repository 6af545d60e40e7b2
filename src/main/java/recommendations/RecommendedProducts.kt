package recommendations

import androidx.compose.runtime.Composable
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

/** The basket's recommended product ([RecommendedProductItem]); nothing while the theme sets none. */
@Composable
fun RecommendedProducts(product: BasketRecommendedProduct?, state: ProductState?, viewModel: BasketViewModel, hide: Boolean) {
    if (product != null) RecommendedProductItem(product, state, viewModel, hide)
}
