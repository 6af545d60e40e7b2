package selector

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.VariationButton
import app.product.cell.MultiActionLambda
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VSingleGalveNor

/** The variant selector's row: a lazy row item, one variation button, per option value of [item]. */
class RowOptionsContent(
    val item: OptionsSelectorItem,
    val padding: Float,
    val selectedName: String,
    val selector: VSingleGalveNor,
    val onSelect: MultiActionLambda,
    val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(item.optionValues.size) { index ->
            optionButtons(item, index, padding, selectedName, selector, onSelect, currentComposer)
        }
    }
}

/**
 * The variation button of the option value at [index]: [padding] + 10 dp high, selected when its name is
 * [selectedName]; a tap hands the name to [onSelect]. A value with no display
 * details draws nothing.
 */
fun optionButtons(
    item: OptionsSelectorItem, index: Int, padding: Float, selectedName: String, selector: VSingleGalveNor,
    onSelect: MultiActionLambda, composer: Composer,
) {
    val value = item.optionValues[index]
    val state = item.optionDisplayDetails[value.valueName] ?: return
    VariationButton(
        Modifier.height((padding + 10).dp).wrapContentWidth(),
        selector,
        state,
        value.valueName == selectedName,
        !value.isInStock,
        false,
        { _: Any? -> onSelect.invoke(value.valueName) },
        composer,
        0,
    )
}
