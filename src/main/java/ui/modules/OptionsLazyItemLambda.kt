/*
 * Lazy-list item content that emits the option button for one option value, picked by itemIndex
 * from item's non-null values. It uses the same height, selection, stock state and Text fallback
 * as the flow-row content, but gives the button a StockAwareSelectLambda of kind 1.
 */
package ui.modules

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import app.product.cell.MultiActionLambda
import io.sentry.config.OptionButtons

// Lazy list item: the option button for the option value at the item index.
class OptionsLazyItemLambda(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedName: String?,
    val selector: VOptionsSelector,
    val onSelect: MultiActionLambda,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // When changed has none of the 0x70 bits set, the composer is asked whether itemIndex
        // differs from last time, and 32 or 16 is merged in accordingly before the skip test.
        val dirty = if (changed and 0x70 == 0) {
            changed or (if (composer.changed(itemIndex)) 32 else 16)
        } else {
            changed
        }
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The list is filtered on every call, so itemIndex must be below the count of non-null
            // values, not the raw list size, or indexing throws.
            val value = item.optionValues.filterNotNull()[itemIndex]
            val modifier = Modifier.height((padding + 10).dp).wrapContentWidth()
            val valueName = value.valueName
            val isSelected = value.valueName == selectedName
            val outOfStock = !value.isInStock
            val state = item.optionDisplayDetails.getValue(value.valueName)
            val type = selector.findOptionsSelectorType(item.optionIdentifier)
            OptionButtons.optionButton(
                modifier,
                selector,
                valueName,
                isSelected,
                outOfStock,
                type ?: OptionDisplayType.Text,
                state,
                StockAwareSelectLambda(value, selector, onSelect, 1),
                composer,
                2097216,
            )
        }
    }
}
