package app.ui.basket.standard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.ui.RecommendedProductLambda
import app.basket.ui.basketList
import app.basket.ui.basketUpsell
import app.basket2.loadUpsellProductsCoroutine
import com.dorravex.android.R
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketTheme
import pricing.PriceFormatter

/**
 * The basket body the loyalty and Signature styles share. Loading shows a progress indicator, an empty basket a
 * message; otherwise the lines (tap: product page; -/+: quantity, 0 removes the line; [lineAction]: the
 * style's extra button), the upsell products (add to basket, add to wishlist), the theme's recommended
 * products (RecommendedProductLambda), [footer] (the style's part above the total), the total and the
 * checkout button.
 */
@Composable
internal fun BasketLines(
    theme: BasketTheme,
    priceFormatter: PriceFormatter,
    viewModel: BasketViewModel,
    items: List<ProductState>,
    onProductClicked: (String) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSplitPayTermsClicked: () -> Unit,
    onCheckoutClicked: () -> Unit,
    lineAction: Pair<String, (ProductState) -> Unit>? = null,
    footer: @Composable ColumnScope.() -> Unit = {},
) {
    val state = viewModel.state.collectAsState().value
    // The theme's recommended products are loaded into the state once per list.
    theme.basketRecommendedProducts?.let { recommended ->
        LaunchedEffect(recommended) { viewModel.loadUpsellProductsCoroutine(recommended) }
    }
    when {
        state.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        items.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(theme.emptyBasketMessage?.text ?: stringResource(R.string.basket_empty))
        }
        else -> Column(Modifier.fillMaxSize()) {
            // The decompiled basket list (basketList: the lines in the list cell's rows, the theme's end text, its
            // recommended products and the upsell row); a style with its own line button keeps the plain rows.
            if (lineAction == null) basketList(
                Modifier.weight(1f), theme, state, state.basketRecommendedProducts.orEmpty(), viewModel,
                { product -> onProductClicked((product as ProductState).id) },
                { product -> onAddToWishlistClicked(product as ProductState) },
                {},
                { product -> onAddToBasketClicked(product as ProductState) },
                {},
                { product, quantity -> onQuantityUpdated(product as ProductState, quantity) },
            ) else LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(items, key = { line -> "${line.id}:${(line.basketQuantity as? ProductQuantityState.Known)?.variationId}" }) { line ->
                    val quantity = (line.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onProductClicked(line.id) }.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            Text(line.productName)
                            (line.basketQuantity as? ProductQuantityState.Known)?.variationName?.let { Text(it) }
                            line.cheapestPrice?.let { Text(it) }
                        }
                        TextButton(onClick = { onQuantityUpdated(line, quantity - 1) }) { Text("-") }
                        Text(quantity.toString())
                        TextButton(onClick = { onQuantityUpdated(line, quantity + 1) }) { Text("+") }
                        lineAction?.let { (label, action) ->
                            TextButton(onClick = { action(line) }) { Text(label) }
                        }
                    }
                }
                // The upsell products: the theme's title and a row of product cards (basketUpsell); it draws
                // nothing when there are none. Notify-me has no basket action here.
                item {
                    basketUpsell(
                        Modifier.fillMaxWidth(), theme, state,
                        { product -> onProductClicked((product as ProductState).id) },
                        { product -> onAddToWishlistClicked(product as ProductState) },
                        { product -> onAddToBasketClicked(product as ProductState) },
                        {},
                        { product, quantity -> onQuantityUpdated(product as ProductState, quantity) },
                    )
                }
                theme.basketRecommendedProducts?.let { recommended ->
                    items(recommended.size) { index ->
                        val product = recommended[index]
                        // Hidden only when it is in the basket and the theme's flag is exactly true.
                        val hide = items.any { it.id == product.productId } && product.hideOnProductInBasket == true
                        val productState = state.basketRecommendedProducts?.firstOrNull { it.id == product.productId }
                        RecommendedProductLambda(product, productState, viewModel, hide, 0, 0).invoke(currentComposer, 0)
                    }
                }
            }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                footer()
                Row(Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.basket_total), Modifier.weight(1f))
                    Text(priceFormatter.formatPrice(state.basketTotal, null))
                }
                theme.footer?.buttons?.tabbyPay?.let { splitPay ->
                    TextButton(onClick = onSplitPayTermsClicked) {
                        Text(splitPay.text ?: stringResource(R.string.basket_split_pay_terms))
                    }
                }
                Button(onClick = onCheckoutClicked, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.checkout))
                }
            }
        }
    }
}
