package pickers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.marketsconfig.MarketsDropdown
import com.dorravex.model.theme.settings.SettingsThemeItem

/** The markets screen's dropdown (MarketsDropdown) in source form: [options] under [label], [current] shown. */
@Composable
fun MarketPicker(
    modifier: Modifier, setting: SettingsThemeItem, label: String, options: ArrayList<*>, current: String,
    labelForItem: Function1<*, *>, onItemClicked: Function1<*, *>,
) = MarketsDropdown(modifier, setting, label, ArrayList<Any?>(options), current, labelForItem, onItemClicked, currentComposer, 0)
