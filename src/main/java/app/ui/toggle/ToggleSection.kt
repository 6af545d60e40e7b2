package app.ui.toggle

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.CalendarContentLambda
import runtime.callComposable

/**
 * The hub's calendar ToggleSection (app.ui.util2) in lowered form, restarted by app.booking.CalendarContentLambda:
 * the month header, the weekday row unless [checked], and the day grid, a tapped day's number going to
 * [onCheckedChange].
 */
@Suppress("UNCHECKED_CAST")
fun ToggleSection(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val restart = composer.startRestartGroup(-1429871366)
    callComposable(restart, 0) { app.ui.util2.ToggleSection(modifier, checked, onCheckedChange as (Int) -> Unit) }
    restart.endRestartGroup()?.updateScope(CalendarContentLambda(modifier, checked, onCheckedChange, changed, defaults))
}
