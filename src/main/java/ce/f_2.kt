@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ce

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui4.dropdown
import app.ui4.dropdownField
import app.ui4.styledLabelDropdown
import com.dorravex.model.theme.base.DropdownTheme

/**
 * The restart blocks of the themed dropdown: styledLabelDropdown (kind 0), dropdownField (kind 1) and
 * dropdown (kind 2).
 */
class f_2 private constructor(
    private val modifier: Modifier,
    private val theme: DropdownTheme?,
    private val onItemClicked: Function1<Int, Unit>,
    private val items: List<String>,
    private val selectedIndex: Int,
    private val itemLabel: Function1<String, String>,
    private val label: Any?,
    private val menuSize: Long,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    constructor(
        modifier: Modifier, theme: DropdownTheme?, onItemClicked: Function1<Int, Unit>, items: List<String>,
        selectedIndex: Int, itemLabel: Function1<String, String>, label: f1.f_2, menuSize: Long, changed: Int,
    ) : this(modifier, theme, onItemClicked, items, selectedIndex, itemLabel, label, menuSize, changed, 0)

    constructor(
        modifier: Modifier, theme: DropdownTheme?, onItemClicked: Function1<Int, Unit>, items: List<String>,
        selectedIndex: Int, menuSize: Long, itemLabel: Function1<String, String>, label: s0.a_2, changed: Int,
    ) : this(modifier, theme, onItemClicked, items, selectedIndex, itemLabel, label, menuSize, changed, 1)

    constructor(
        modifier: Modifier, theme: DropdownTheme?, onItemClicked: Function1<Int, Unit>, items: ArrayList<String>,
        itemLabel: Function1<String, String>, selectedIndex: Int, label: String, menuSize: Long, changed: Int,
    ) : this(modifier, theme, onItemClicked, items, selectedIndex, itemLabel, label, menuSize, changed, 2)

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> styledLabelDropdown(
                modifier, theme, onItemClicked, items, selectedIndex, itemLabel, label as f1.f_2, menuSize, composer,
                updateChangedFlags(changed or 1),
            )
            2 -> dropdown(
                modifier, theme, onItemClicked, items as ArrayList<String>, itemLabel, selectedIndex, label as String, menuSize,
                composer, updateChangedFlags(changed or 1),
            )
            else -> dropdownField(
                modifier, theme, onItemClicked, items, selectedIndex, menuSize, itemLabel, label as s0.a_2, composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
