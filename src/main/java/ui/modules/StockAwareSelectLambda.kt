package ui.modules

import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.vlayout.VOptionsSelector
import app.product.cell.MultiActionLambda

// Forwards the selection to [onSelect]; an out-of-stock value is only forwarded
// when the selector allows selecting out-of-stock values.
class StockAwareSelectLambda(
    val value: OptionsSelectorItemValue,
    val selector: VOptionsSelector,
    val onSelect: MultiActionLambda,
    val kind: Int,
) : Function1<String, Unit> {
    override fun invoke(selected: String) {
        val inStock = value.isInStock
        val canSelect = onSelect
        // An out-of-stock value reaches onSelect only when canSelectOutOfStock returns true;
        // otherwise the selection is dropped without any callback.
        if (!inStock) {
            if (selector.canSelectOutOfStock()) {
                canSelect.invoke(selected)
            }
        } else {
            canSelect.invoke(selected)
        }
    }
}
