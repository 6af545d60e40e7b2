package related

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** The product's related products, as the lowered modules restart them. */
object RelatedProducts {
    /**
     * The related products of [state]'s product in rows of [columns] (one when less), each drawn by [item] with its
     * place in the list; nothing without related products.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke(modifier: Modifier?, state: ProductState?, columns: Int, item: Function4<*, *, *, *, *>?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            val products = state?.product?.relatedProducts.orEmpty()
            val draw = item as Function4<RelatedProduct, Int, Composer, Int, Unit>
            Column(modifier ?: Modifier) {
                products.withIndex().chunked(columns.coerceAtLeast(1)).forEach { row ->
                    Row { row.forEach { (index, product) -> draw.invoke(product, index, currentComposer, 0) } }
                }
            }
        }
}
