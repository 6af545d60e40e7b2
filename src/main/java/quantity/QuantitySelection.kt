package quantity

/** A quantity picked from the subscription selector's menu: it becomes the selected one, is handed on, and the menu closes. */
class QuantitySelection(
    private val selected: k0.b0_2,
    private val quantity: Int,
    private val onQuantitySelected: Function1<*, *>,
    private val expanded: k0.X_2<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selected.intValue = quantity
        (onQuantitySelected as (Int) -> Any?)(quantity)
        expanded.value = false
    }
}
