package Ld

import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector

/** The options selector's order: options in the order of the selector's layout keys, the others after them. */
@Suppress("UNUSED_PARAMETER")
class h0_2(private val selector: VOptionsSelector, private val kind: Int) : Comparator<OptionsSelectorItem> {
    private fun rank(item: OptionsSelectorItem): Int {
        val index = selector.layout.orEmpty().keys.indexOf(item.optionIdentifier ?: item.optionName)
        return if (index < 0) Int.MAX_VALUE else index
    }

    override fun compare(a: OptionsSelectorItem, b: OptionsSelectorItem): Int = rank(a).compareTo(rank(b))
}
