/*
 * Holds every argument of one MarketsDropdown call and, when Compose restarts that scope, calls
 * MarketsDropdown again with all of them in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Bd

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.marketsconfig.MarketsDropdown
import com.dorravex.model.theme.settings.SettingsThemeItem

/** MarketsDropdown's restart block. */
class b_2(
    private val modifier: Modifier?,
    private val theme: SettingsThemeItem,
    private val label: String,
    private val listOfData: ArrayList<Any?>,
    private val currentValue: String,
    private val labelForItem: Function1<*, *>?,
    private val onItemClicked: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Only the composer is taken from the restart; the incoming flags are ignored and the
        // saved ones go on with bit 0 set, through updateChangedFlags.
        MarketsDropdown(modifier, theme, label, listOfData, currentValue, labelForItem, onItemClicked, composer, updateChangedFlags(changed or 1))
    }
}
