package basket

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.StoreLocationManager
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import runtime.callComposable

/** The product page's add-to-basket module in the compiled form the lowered hubs call. */
object AddToBasketKt {
    /**
     * The add-to-basket button of the selected variation: while it is in stock a tap hands the product to
     * [onAddToBasket]; out of stock the button asks to be told of a restock ([onNotifyMe] with the
     * product). Below it, a link to find the product in the shop's store ([onFindInStore]), named by the
     * store location the app is set to.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AddToBasketWrapper(
        module: ModuleConfig,
        state: ProductState,
        storeLocationManager: StoreLocationManager,
        variation: ProductVariationState,
        onAddToBasket: Function1<Any?, Unit>,
        onNotifyMe: Function1<Any?, Unit>,
        onFindInStore: Function0<Unit>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            if (variation.isInStock) {
                Button(onClick = { onAddToBasket(state) }, modifier = Modifier.fillMaxWidth()) { Text("Add to basket") }
            } else {
                Button(onClick = { onNotifyMe(state) }, modifier = Modifier.fillMaxWidth()) { Text("Notify me") }
            }
            TextButton(onClick = onFindInStore) { Text("Find in store (${storeLocationManager.getStoreLocation()})") }
        }
    }
}
