/*
 * Holds shared list lambdas: an empty composable and a key function that keys each product state
 * by its hashCode, ignoring the index.
 */
package app.occasions

import androidx.compose.runtime.Composable
import com.dorravex.model.shared.product.ProductState

class ProductListLambda(val mode: Int) {
    companion object {
        val contentLambda: @Composable () -> Unit = {}
        val keyLambda: (Int, ProductState) -> Int = { _, item -> item.hashCode() }
    }
}
