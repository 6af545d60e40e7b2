/*
 * Draws one wellbeing choice for the calendar's selected day as a rounded, bordered box holding
 * the choice's emoji above its label, using direct composer calls. It gets the CalendarViewModel
 * from the current ViewModelStoreOwner and looks for the daily log whose date matches the selected
 * date. The choice counts as picked when that log's wellbeingScore equals the choice's ordinal,
 * and the picked state swaps the box fill and the label tint between the same two colours. The
 * body runs only when the flag check says it must; otherwise the skip branch runs instead. In both
 * cases a restart value is stored afterwards with the original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n6

import android.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import b0.q3_2
import app.booking.CalendarState
import calendar.Wellbeing
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.model.config.DailyLog
import k0.m0_2
import labelui.LabelViews
import outlined.ComposeCalls
import k0.*
import N.*
import E0.*
import x0.*
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

/** The merged AppHelpers' wellbeing option, moved out as it stands; `screens.WellbeingOption` calls it. */
object WellbeingOptions {
        @JvmStatic
        fun WellbeingOption(
            wellbeing: Wellbeing,
            modifier: Modifier,
            composer: Composer?,
            flags: Int
        ) {
            val composerImpl = composer as k0.p_2
            composerImpl.X(-959171231)
            // When the caller leaves the wellbeing bits of flags (mask 0xe) at zero,
            // composerImpl.f decides them: 4 if it returns true, 2 otherwise. For example, flags 0
            // with f false for both parameters gives 2 or 16 = 18.
            var dirty = if ((flags and 0xe) == 0) {
                (if (composerImpl.f(wellbeing)) 4 else 2) or flags
            } else {
                flags
            }
            // The modifier bits (mask 0x70) follow the same rule one field higher: 32 when f
            // returns true, 16 otherwise.
            if ((flags and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
            }
            // The body is skipped only when both parameter slots report unchanged (dirty & 0x5b ==
            // 18) and composerImpl.C() is true.
            if ((dirty and 0x5b) != 18 || !composerImpl.C()) {
                // For example, dirty 20 (wellbeing reported true, modifier false) gives 20 and
                // 0x5b = 16, not 18, so the body runs whatever C() returns.
                composerImpl.W(1729797275)
                // A missing owner stops composition with IllegalStateException before any view
                // model lookup.
                val owner: ViewModelStoreOwner = x2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners without a default factory contribute no creation extras of their own;
                // w2.a_2.b is used in their place.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else w2.a_2.b
                // d0 calls viewModel(modelClass, owner, extras), so later compositions with the
                // same owner get the same CalendarViewModel from that owner's store.
                val viewModel: ViewModel = O0.c_2.d0(CalendarViewModel::class, owner, extras, composerImpl)
                composerImpl.p(false)
                val calendarModel = viewModel as CalendarViewModel
                val calendarState = calendarModel.state.value
                // A day is matched by comparing the log's date string with
                // selectedDate.toString(), so both must use the same format.
                val loggedDay = (calendarState.dailyLogs as Iterable<*>).firstOrNull {
                    (it as DailyLog).date == calendarState.selectedDate.toString()
                } as DailyLog?

                val background = if (loggedDay != null && loggedDay.wellbeingScore == wellbeing.ordinal) {
                    // The fill and the label tint use the same two colours in opposite roles: the
                    // picked option gets this fill with the Color.e tint, and every other option
                    // gets the reverse.
                    E0.P_2.c(Color.parseColor("#000841"))
                } else {
                    androidx.compose.ui.graphics.Color.e
                }
                // One radius feeds both the background shape and the border shape, so the fill and
                // the 1-wide border outline share their corners.
                val cornerRadius = 16f
                val optionModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.c(
                        LabelViews.border(
                            androidx.compose.foundation.a_2.b(modifier, background, V.i_2.b(cornerRadius)),
                            1f, E0.P_2.c(Color.parseColor("#E9E9E9")), V.i_2.b(cornerRadius)
                        ),
                        1.0f, false
                    ),
                    false, null,
                    bi.u_2(calendarModel, loggedDay, wellbeing, 15), 7
                )
                // The box and then the column go through the same order of steps: read P and m(),
                // call l or i0 depending on O, then apply the policy, the locals, the key hash and
                // the materialized modifier.
                val boxPolicy = N.s.e(x0.b_2.h, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = x0.a_2.d(composerImpl, optionModifier)
                val constructor = W0.j_2.b
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = W0.j_2.f
                k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = W0.j_2.e
                k0.d_2.X(composerImpl, boxLocals, setLocals)
                val setHash = W0.j_2.g
                // The key hash is set only when O is true or L() differs from the hash read before
                // the node began.
                if (composerImpl.O || composerImpl.L() != boxHash) {
                    ComposeCalls.setCompositeKeyHash(boxHash, composerImpl, boxHash, setHash)
                }
                val setModifier = W0.j_2.d
                k0.d_2.X(composerImpl, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val modifierCompanion = Modifier.a
                // The column starts from the bare Modifier companion; the caller's modifier is
                // used only by the outer box.
                val contentModifier = boxScope.b(modifierCompanion, x0.b_2.e)
                val columnPolicy = N.z_2.a(N.m.c, x0.b_2.n, composerImpl, 48)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.m()
                val columnMaterialized = x0.a_2.d(composerImpl, contentModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.i0()
                }
                k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
                k0.d_2.X(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    ComposeCalls.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
                }
                k0.d_2.X(composerImpl, columnMaterialized, setModifier)
                // The emoji comes first at size L(60) and the label second at L(20), so the column
                // stacks the emoji above the label.
                q3_2.b(
                    wellbeing.emoji, modifierCompanion, 0L, x6.l.L(60),
                    null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 3120, 0, 131060
                )
                val labelSize = x6.l.L(20)
                val tint = if (loggedDay != null && loggedDay.wellbeingScore == wellbeing.ordinal) {
                    androidx.compose.ui.graphics.Color.e
                } else {
                    E0.P_2.c(Color.parseColor("#000841"))
                }
                q3_2.b(
                    wellbeing.label, modifierCompanion, tint, labelSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3120, 0, 131056
                )
                // The two p(true) calls come after both texts, one for each of the two nodes set
                // up above.
                composerImpl.p(true)
                composerImpl.p(true)
            } else {
                // When the body is skipped, only P() runs: there is no view model lookup and no
                // node setup.
                composerImpl.P()
            }
            // t() may return null. When it does not, its d gets a value built from the same
            // wellbeing and modifier and from the original flags, not from dirty.
            val restart: m0_2? = composerImpl.t()
            if (restart != null) {
                restart.d = dd.b_2(wellbeing, modifier, flags, 9)
            }
        }
}
