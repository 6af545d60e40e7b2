package productcards

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import runtime.callComposable

/** The product card's layouts, as the lowered modules restart them. */
object ProductCardLayouts {
    /**
     * A product card's frame: [content] (the card's parts) in a box of [modifier]; nothing for a state without a
     * product. [position] is the card's place in its list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun productCardLayout(modifier: Modifier?, state: ProductState?, position: Int, content: Function2<*, *, *>?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            if (state?.product != null) {
                Box(modifier ?: Modifier) { (content as Function2<Composer, Int, Unit>?)?.invoke(currentComposer, 0) }
            }
        }
}
