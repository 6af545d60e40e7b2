package recommendations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.ui.RecommendedAddToBasketAction
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct

/**
 * A product the basket theme recommends: its name and price with an add button (the theme's variant, else the
 * first in stock). Nothing is drawn while its product has not loaded, or when [hide] (it is in the basket and
 * the theme hides it then).
 */
@Composable
fun RecommendedProductItem(product: BasketRecommendedProduct, state: ProductState?, viewModel: BasketViewModel, hide: Boolean) {
    if (state == null || hide) return
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(state.productName)
            state.cheapestPrice?.let { Text(it) }
        }
        TextButton(onClick = RecommendedAddToBasketAction(state, viewModel, product)) {
            Text(stringResource(R.string.basket_add_to_basket))
        }
    }
}
