/*
 * Serves as a flow row's content lambda for the variant selector's grid. Each call either skips,
 * when Compose reports no change, or emits one option button for each index of the item's option
 * values.
 */
package variation

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import app.product.cell.MultiActionLambda
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VSingleGalveNor
import selector.optionButtons

/** The variant selector's grid: one variation button per option value of [item], in a flow row. */
@OptIn(ExperimentalLayoutApi::class)
class GridOptionsContent(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedName: String,
    val selector: VSingleGalveNor,
    val onSelect: MultiActionLambda,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // Skips only when bit 0 (forced recompose) is clear, the other masked bits read 16, and
        // the composer allows skipping.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Walks indices because optionButtons takes the item and an index. An empty list draws
            // nothing.
            for (index in item.optionValues.indices) {
                optionButtons(item, index, padding, selectedName, selector, onSelect, composer)
            }
        }
    }
}
