/*
 * Wraps a ToggleSection call as a (Composer, Int) -> Unit function, forwarding the captured
 * modifier, flag, callback and default flags; the incoming p1 is ignored, and the lowest bit is
 * forced on in the changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.booking

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.toggle.ToggleSection

class CalendarContentLambda(
    private val modifier: Modifier,
    private val calendarTheme: Boolean,
    private val paddingValues: (Boolean) -> Unit,
    private val padding: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        ToggleSection(modifier, calendarTheme, paddingValues, p0, updateChangedFlags(padding or 1), defaultFlags)
    }
}
