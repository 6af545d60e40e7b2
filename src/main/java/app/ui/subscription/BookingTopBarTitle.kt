/*
 * Draws the booking top bar's title in the theme's title style: the theme's own title text when it
 * is set, else a fixed fallback.
 */
package app.ui.subscription

import app.ui.support.TextBlock

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.booking.BookingTheme
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/** The booking screen's top bar title (TopBarLambda's case 11, moved out): the theme's title, else "BOOK AN APPOINTMENT". */
class BookingTopBarTitle(
    private val payload: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        // The same 0x51 mask and skipping check as the appointments title decides whether the
        // group is skipped.
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null payload, bar theme, title or text falls back to the fixed string. For
            // example, a title with null text shows the fallback, still in that title's style.
            val bookingTheme = payload as BookingTheme?
            val title = bookingTheme?.navigationBarTheme?.title?.text ?: "BOOK AN APPOINTMENT"
            // The changed value here is 262144, where the appointments title passes 286720; every
            // other argument matches.
            TextBlock(
                null, null, 0, 0, title, bookingTheme?.navigationBarTheme?.title,
                null, null, null, null, false, 0, null, false, null,
                composer, 262144, 0, 32719,
            )
        }
        return Unit
    }
}
