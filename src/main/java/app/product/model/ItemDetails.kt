package app.product.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** A details row's call to action. */
typealias ActionLambda = () -> Unit

/** A details row's basket state: the quantity in the basket, and whether an add is under way. */
class ItemState(val quantity: Int, val isLoading: Boolean)

/**
 * A product's details row: its name and price, an add button (a progress indicator while an add is under way)
 * that runs [onAdd], and the call to action [onCallToAction].
 */
fun renderItemDetails(
    product: ProductState, onAdd: Function0<*>, modifier: Modifier, item: ItemState, onCallToAction: ActionLambda,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(product.productName, fontWeight = FontWeight.Bold)
            Text(product.currentPrice.originalPrice)
        }
        if (item.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onAdd.invoke() }) { Text(if (item.quantity > 0) "+ ${item.quantity}" else "+") }
        }
        TextButton(onClick = onCallToAction) { Text(">") }
    }
}
