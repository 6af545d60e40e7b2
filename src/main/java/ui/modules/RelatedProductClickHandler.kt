package ui.modules

import com.dorravex.model.api.product.RelatedProduct

/** Written gap (in no file): a related product's tap: its product id goes to [onClick]. */
class RelatedProductClickHandler(
    private val onClick: Function1<*, *>?,
    private val product: RelatedProduct,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as ((Any?) -> Any?)?)?.invoke(product.productId)
    }
}
