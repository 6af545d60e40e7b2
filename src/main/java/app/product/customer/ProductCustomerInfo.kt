package app.product.customer

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bundle.BundleProvider
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** A product page's customer line: the signed-in customer's name, or email; a tap hands the product to [onClick]. */
fun ProductCustomerInfo(
    module: ModuleConfig, product: ProductState, customer: Customer, bundles: BundleProvider, onClick: Function1<*, *>,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    val name = customer.firstName ?: customer.email
    if (name != null) {
        @Suppress("UNCHECKED_CAST")
        Text(name, Modifier.clickable { (onClick as (Any?) -> Any?).invoke(product) })
    }
}
