/*
 * Builds the booking confirmation's recommendation carousel as a column holding a fixed-style
 * title over a horizontal lazy row. Each product gets a 180 dp column whose buttons only forward
 * to the callbacks passed in, so basket, restock and wishlist work happens in the caller. Whether
 * a variation is in stock decides which of the add-to-cart and notify buttons appears.
 */
package app.ui.label

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.product.state.ProductCustomTheme
import app.ui.support.LabelText
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import java.math.BigDecimal

/**
 * The booking confirmation's product carousel: a bold centred title over a row of the state's products, each with
 * its name (a tap opens it), add to cart (its lowest price, one piece) while a variation is in stock, else the
 * restock notification for its id, and the wishlist. [onQuantityUpdated] has no picker here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductListSection(
    state: ProductCustomTheme,
    openNewProduct: (Product) -> Unit,
    onAddToWishlistClicked: () -> Unit,
    onAddToBagClicked: (BigDecimal, Int) -> Unit,
    onSubscribeToRestockNotification: (String) -> Unit,
    onQuantityUpdated: (Int, String?, Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        LabelText(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            text = stringResource(R.string.recommended_for_you),
            theme = LabelTheme(textStyle = TextStyle("bold", 20, "#000000", true), textAlignment = LabelAlignment.Center),
        )
        LazyRow(modifier = Modifier.fillMaxWidth().padding(start = 32.dp, end = 64.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // No key is given, so items are keyed by their position in state.products.
            items(state.products) { product ->
                Column(modifier = Modifier.width(180.dp)) {
                    // The name uses a default-constructed LabelTheme, unlike the explicit bold,
                    // centred style of the title.
                    LabelText(modifier = Modifier.clickable { openNewProduct(product) }, text = product.name, theme = LabelTheme())
                    val variation = product.firstVariationInStock
                    if (variation != null) {
                        // The price sent is the lowest-priced in-stock variation's price, or the
                        // first in-stock variation's when that is null. For example, when no
                        // lowest-priced variation is reported, the first in-stock price is used.
                        // The quantity is always 1.
                        TextButton(onClick = { onAddToBagClicked(BigDecimal.valueOf((product.lowestPricedVariationInStock ?: variation).price), 1) }) {
                            Text(stringResource(R.string.add_to_cart))
                        }
                    } else {
                        // Shown only when no variation is in stock, and it passes the product id
                        // rather than a variation id.
                        TextButton(onClick = { onSubscribeToRestockNotification(product.id) }) { Text(stringResource(R.string.notify_me)) }
                    }
                    // The wishlist button appears for every product whatever its stock, and its
                    // callback takes no arguments.
                    TextButton(onClick = onAddToWishlistClicked) { Text(stringResource(R.string.basket_save_to_wishlist)) }
                }
            }
        }
    }
}
