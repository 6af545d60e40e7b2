package booking

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.toggle.ToggleSection
import app.ui.util2.CalendarContent
import runtime.callComposable

/** The lowered calendar page's grid and footer, under the names the page calls them by. */
object CalendarComposables {
    /** The grid: the hub's ToggleSection (app.ui.util2) in its lowered form; a tapped day's number goes to [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun calendarGrid(modifier: Modifier, isPressed: Boolean, onClick: Any, composer: Composer, changed: Int, default: Int) =
        ToggleSection(modifier, isPressed, onClick as (Boolean) -> Unit, composer, changed, default)

    /** The footer: the hub's CalendarContent (the Treatment/Progress selector over its section). */
    @JvmStatic
    fun calendarFooter(modifier: Modifier, composer: Composer, changed: Int) =
        callComposable(composer, 0) { CalendarContent(modifier) }
}
