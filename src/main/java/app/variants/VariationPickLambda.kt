/*
 * Routes a variation button's tap, with its parts held as untyped constructor values. A variation
 * that is in stock, or any variation when the config allows selecting out-of-stock ones, goes to
 * the pick callback. Otherwise the product goes to the sold-out callback, unless a preview's
 * selector options allow selecting.
 */
package app.variants

import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSelectorOptions
import com.dorravex.model.vlayout.VSingleGalveNor
import kotlin.jvm.internal.Lambda

/**
 * A variation button's tap (moved out of app.navigation.MultiLambda, where it was kind 6): first the
 * AndroidAttributesConfig, second the ProductState, third the VSingleGalveNor, fourth the pick
 * callback, fifth the sold-out callback.
 */
class VariationPickLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
                val state = p0 as ProductVariationState
                val inStock = state.isInStock
                val callback = fourth as Function1<ProductVariationState, Any?>
                // Example: out of stock with allowSelectingOutOfStock false enters this branch; if
                // either value is true, the tap falls through to the pick below.
                if (!inStock && !(first as AndroidAttributesConfig).allowSelectingOutOfStock) {
                    val product = second as ProductState?
                    if (product != null && product.isPreview) {
                        val options: VSelectorOptions? = (third as VSingleGalveNor).options
                        // Null options or a null flag counts as false, so the sold-out callback
                        // runs.
                        if (options?.canSelectInPreview == true) {
                            callback.invoke(state)
                        } else {
                            (fifth as Function1<ProductState, Any?>).invoke(product)
                        }
                    } else {
                        (fifth as Function1<ProductState, Any?>).invoke(product!!)
                    }
                } else {
                    callback.invoke(state)
                }
                // The result is always Unit, whichever callback ran.
                return Unit
    }
}
