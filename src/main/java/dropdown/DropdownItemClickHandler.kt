package dropdown

import androidx.compose.runtime.MutableState

/** A dropdown item's tap: the item goes to the select handler and the menu closes. */
class DropdownItemClickHandler(
    private val onItemSelected: Function1<*, *>,
    private val item: Any?,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemSelected as (Any?) -> Any?).invoke(item)
        (expanded as MutableState<Boolean>).value = false
    }
}
