@file:Suppress("UNUSED_PARAMETER")

package app.booking.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.screens.ReferenceInvoker
import app.pdp.jobs.PdpStateCallback
import callbacks.ComposeCallback
import coil.compose.AsyncImage
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import currency.CurrencyHandler
import home.GoToProductFunction
import pricing.PriceFormatter
import runtime.callComposable

/**
 * The confirmation screen in the lowered form a restart lambda calls (the file's own ConfirmationScreen is private to
 * it): the product's image, name and price over a button to its page and a close button.
 */
object ConfirmationScreens {
    @JvmStatic
    fun Show(
        product: ProductState, preference: ImagePreferenceContext, currencyHandler: CurrencyHandler,
        formatter: PriceFormatter, goToProduct: GoToProductFunction, onState: PdpStateCallback,
        onContinue: ComposeCallback, onOtherState: PdpStateCallback, onClose: ReferenceInvoker,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        Column(Modifier.padding(16.dp)) {
            AsyncImage(model = product.imageUrl, contentDescription = product.productName)
            Text(product.productName)
            product.cheapestPrice?.let { Text(it) }
            TextButton(onClick = { goToProduct(product) }) { Text("View product") }
            TextButton(onClick = { onClose() }) { Text("Close") }
        }
    }
}
