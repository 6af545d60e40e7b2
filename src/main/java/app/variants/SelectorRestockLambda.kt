package app.variants

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VSelectorOptions
import com.dorravex.model.vlayout.VSingleGalveNor
import kotlin.jvm.internal.Lambda

/**
 * A sold-out variation's tap (moved out of ui.modules.SwitchLambda, where it was kind 6): first the
 * selector's VSingleGalveNor, second the restock callback, given the product state.
 */
class SelectorRestockLambda(
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? {
            val productState = x as ProductState
            val selector = first as VSingleGalveNor
            val options: VSelectorOptions? = selector.options
            // A null options object or a null flag counts as disabled. Only an explicit true
            // forwards the state.
            if (options != null && options.enableRestockNotifications == true) {
                (second as (ProductState) -> Any?).invoke(productState)
            }
            return Unit
    }
}
