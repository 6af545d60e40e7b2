package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.dorravex.model.theme.settings.SettingsThemeItem

/** SettingsDropdownItem as its restart lambda calls it, with the two callbacks held untyped. */
@Suppress("UNCHECKED_CAST")
@JvmName("SettingsDropdownItemUntyped")
fun SettingsDropdownItem(
    modifier: Modifier,
    item: SettingsThemeItem,
    label: AnnotatedString,
    state: Show,
    formatter: Function1<*, *>?,
    onSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int
) = SettingsDropdownItem(
    modifier, item, label, state, formatter as ((String) -> String)?, onSelected as (String) -> Unit,
    composer, changed, default
)
