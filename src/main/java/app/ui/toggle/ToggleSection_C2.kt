package app.ui.toggle

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.callComposable

/**
 * A toggle in lowered form (restarted by app.booking.CalendarContentLambda): a switch in [checked] state
 * within [modifier], handing each flip to [onCheckedChange].
 */
@Suppress("UNUSED_PARAMETER")
fun ToggleSection(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer, changed) { Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier) }
