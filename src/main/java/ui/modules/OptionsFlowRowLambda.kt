/*
 * FlowRow content that emits one option button for every non-null option value of item, marking
 * the value whose name equals selectedName as selected and each value not in stock as out of
 * stock. Each button gets its display details from item by value name and a display type looked up
 * on the selector, with Text as the fallback. It also gets a StockAwareSelectLambda of kind 0 that
 * forwards clicks to onSelect.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package ui.modules

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import app.product.cell.MultiActionLambda
import io.sentry.config.OptionButtons

// FlowRow content: one option button per option value of [item].
class OptionsFlowRowLambda(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedName: String?,
    val selector: VOptionsSelector,
    val onSelect: MultiActionLambda,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(flowRowScope: FlowRowScope, composer: Composer, changed: Int) {
        // Skips the whole row when the masked flags equal 16 and the composer allows skipping.
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (value in item.optionValues.filterNotNull()) {
                // Each button is padding + 10 dp tall, so a padding of 30 gives 40 dp, and it is
                // only as wide as its content.
                val modifier = Modifier.height((padding + 10).dp).wrapContentWidth()
                val valueName = value.valueName
                val isSelected = value.valueName == selectedName
                val outOfStock = !value.isInStock
                val state = item.optionDisplayDetails.getValue(value.valueName)
                val optionIdentifier = item.optionIdentifier
                var type = selector.findOptionsSelectorType(optionIdentifier)
                if (type == null) {
                    type = OptionDisplayType.Text
                }
                OptionButtons.optionButton(
                    modifier,
                    selector,
                    valueName,
                    isSelected,
                    outOfStock,
                    type,
                    state,
                    StockAwareSelectLambda(value, selector, onSelect, 0),
                    composer,
                    2097216,
                )
            }
        }
    }
}
