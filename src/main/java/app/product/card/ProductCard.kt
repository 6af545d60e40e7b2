/*
 * Draws one product as a tappable column holding an optional image, the name, a price label and an
 * add-to-cart button. The price is read once per composition and shared by the label and the
 * button, so the amount added is the amount shown.
 */
package app.product.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.currency.CurrencyHandler
import app.navbar.ThemedImageLabel
import app.prefs.ScreenOrigin
import app.ui.support.LabelText
import com.dorravex.android.R
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.theme.base.LabelTheme
import java.math.BigDecimal
import locals.LocalConfigProvider
import pricing.PriceFormatter

/**
 * One product of the booking confirmation (app.booking.confirmation.ConfirmationScreen): its first image, name and
 * highest price; a tap opens it ([openNewProduct]), add to cart hands that price and one piece to [onAddToBag].
 */
@Composable
fun ProductCard(
    product: Product,
    imagePreferenceContext: ImagePreferenceContext,
    currencyHandler: CurrencyHandler,
    priceFormatter: PriceFormatter,
    openNewProduct: (Product) -> Unit,
    onAddToBag: (BigDecimal, Int) -> Unit,
) {
    // Only the first URL of the alt-text image lookup is kept. A null or empty result leaves image
    // null, and the column then has no image.
    val image = app.utils.AppUtils.getProductImagesByAltText(product, imagePreferenceContext, ScreenOrigin.PDP, LocalConfigProvider.current, true)
        ?.firstOrNull()?.url
    val price = currencyHandler.getHighestPrice(product)
    // clickable comes before padding, so taps on the 16dp padding also open the product.
    Column(modifier = Modifier.fillMaxWidth().clickable { openNewProduct(product) }.padding(16.dp)) {
        if (image != null) ThemedImageLabel(Modifier.fillMaxWidth(), url = image)
        LabelText(text = product.name, theme = LabelTheme())
        LabelText(text = priceFormatter.formatPrice(price, null), theme = LabelTheme())
        // Each tap adds one piece at the displayed price.
        TextButton(onClick = { onAddToBag(price, 1) }) { Text(stringResource(R.string.add_to_cart)) }
    }
}
