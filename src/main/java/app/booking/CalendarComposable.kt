/*
 * Renders the calendar screen's Compose content, with kind choosing which part to draw. Kind 1
 * calls Z1_2.a and passes it a kind-0 CalendarComposable for the same screen, wrapped by s0.b_2.c,
 * along with CalendarComposables.scaffoldContent. Kind 0 reads the calendar theme from the
 * screen's view model and passes its top-bar theme and the screen's navigator to
 * ComposeUtils.topBar. Both paths call composer.P() instead of drawing when the skip test passes.
 */
package app.booking

import androidx.compose.runtime.Composer
import b0.Z1_2
import com.dorravex.model.theme.booking.CalendarTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import compose.ComposeUtils
import kotlin.jvm.internal.Lambda
import loyalty.ui.NavigationBarLambda
import k0.*

class CalendarComposable(@JvmField val screen: CalendarFragment,
    @JvmField val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        if (kind == 0) {
            // The body is bypassed only when (flags and 0xb) equals 2 and composer.C() returns
            // true; for example flags 3 gives 3, so it always draws.
            if (!((flags and 0xb) == 2 && composer.C())) {
                val calendarTheme: CalendarTheme? =
                    screen.viewModel.vennConfig.theme.calendarTheme
                // If the view model has no calendar theme, topBarTheme is null and that null is
                // passed to both topBar and NavigationBarLambda.
                val topBarTheme: NavigationBarTheme? =
                    calendarTheme?.topBarTheme
                ComposeUtils.topBar(null, topBarTheme,
                    screen.navigator,
                    false, null, null,
                    s0.b_2.c(-1304728381, NavigationBarLambda(topBarTheme, 4),
                        composer), composer, 1573440, 57)
                return
            } else {
                composer.P()
                return
            }
        } else {
            if (!((flags and 0xb) == 2 && composer.C())) {
                // Any kind other than 0 takes this branch, and the nested lambda reuses this class
                // with kind 0, so both UI pieces come from the same screen.
                Z1_2.a(null, null, s0.b_2.c(1287456736
                        ,
                        CalendarComposable(screen, 0), composer),
                    null, null,
                    null, 0, false,
                    null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, CalendarComposables.scaffoldContent
                    , composer, 384, 12582912, 131067)
                return
            } else {
                composer.P()
                return
            }
        }
    }
}
