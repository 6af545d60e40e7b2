/*
 * Replays one of two product composables for a stored ProductState, chosen by kind: 0 renders
 * additional tags through ProductCellContent3, and any other value renders ProductImageList.
 */
package app.product.cell4

import androidx.compose.runtime.Composer
import app.ui.subscription.ProductImageList
import com.dorravex.model.shared.product.ProductState
import runtime.ComposeUtils
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProductStateContent(val state: ProductState, val changed: Int, val kind: Int): Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            val composer = composer
            // Both branches build flags the same way, from the stored changed with bit 0 set, and
            // ignore the incoming value.
            val changed = ComposeUtils.updateChangedFlags(this.changed or 1)
            ProductCellContent3.renderAdditionalTags(state, composer, changed)

        } else {
            val composer = composer
            val changed = ComposeUtils.updateChangedFlags(this.changed or 1)
            ProductImageList(state, composer, changed)
        }
    }
}
