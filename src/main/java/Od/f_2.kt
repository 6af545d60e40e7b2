/*
 * Builds the suspend effect block for the variation selector. When the block runs in a coroutine
 * scope, it calls selectDefaultVariation with the selector, the already-selected flag, the
 * product, and the select callback and selected state, both cast.
 */
package Od

import androidx.compose.runtime.MutableState
import app.variants.selectDefaultVariation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor
import kotlinx.coroutines.CoroutineScope

/** The variation selector's effect: once per product, the selector's default variation picked (selectDefaultVariation). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun f_2(
    selector: VSingleGalveNor, alreadySelected: Boolean, product: ProductState?, onSelect: Function1<*, *>,
    selected: MutableState<Any?>, continuation: Any?,
): Function2<*, *, *> {
    // The casts assume onSelect takes a ProductVariationState and selected holds a Boolean, and
    // they are not checked until the block runs.
    val block: suspend (CoroutineScope) -> Unit = {
        selectDefaultVariation(selector, alreadySelected, product, onSelect as (ProductVariationState) -> Unit, selected as MutableState<Boolean>)
    }
    return block as Function2<*, *, *>
}
