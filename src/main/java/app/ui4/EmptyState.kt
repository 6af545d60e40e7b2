/*
 * Builds the empty-state view from an EmptyStateTheme. An outer column padded by the theme holds
 * an inner full-width column with the optional image and the message, then an optional separator
 * and a row with one button per theme button. The defaults bits are resolved first, and the
 * resolved message and callback feed both the layout and the value given to the scope at the end.
 * Each button gets a LinkButtonAction built from onButtonClick, buttonLinker and that button. The
 * scope step runs whether or not a theme was given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import Ld.V_2
import N.u0_2
import N.z_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.EmptyStateTheme
import k0.*
import x0.a
import x0.d0
import U0.b
import app.telemetry.LinkButtonAction
import androidx.compose.ui.layout.ContentScale

/*
 * The empty-state view (moved out of ComposeHelpers): the theme's image, message, separator and
 * buttons, centred; the buttons open their links.
 */

fun emptyState(
    modifier: Modifier,
    theme: EmptyStateTheme?,
    message: String?,
    buttonLinker: qe.c_2,
    onButtonClicked: Function0<Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer
    composerImpl.X(1745123384)
    // Bit 4 of defaults replaces message with "", and bit 0x10 drops onButtonClicked. The
    // restart lambda at the end receives these resolved values.
    val messageText = if ((defaults and 4) != 0) "" else message
    var onButtonClick = if ((defaults and 0x10) != 0) null else onButtonClicked
    // With a null theme nothing is emitted.
    if (theme != null) {
        // The caller's modifier is used only here, combined with theme.padding for the outer
        // column.
        val paddedModifier = k4.u_2.L(modifier, theme.padding)
        val centerVertically = N.m.e
        val centerHorizontally = x0.b_2.m
        val outerPolicy = z_2.a(centerVertically, centerHorizontally, composerImpl, 6)
        val outerHash = composerImpl.P
        val outerLocals = composerImpl.m()
        val outerModifier = x0.a_2.d(composerImpl, paddedModifier)
        val nodeFactory = W0.j_2.b
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = W0.j_2.e
        k0.d_2.X(composerImpl, outerLocals, setLocals)
        val setCompositeKeyHash = W0.j_2.g
        if (composerImpl.O || composerImpl.L() != outerHash) {
            J1.c_2.s(outerHash, composerImpl, outerHash, setCompositeKeyHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, outerModifier, setModifier)
        val base = Modifier.a
        // The inner column starts from base, not from the caller's modifier.
        val fillWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        val start = x0.b_2.n
        val contentPolicy = z_2.a(N.m.c, start, composerImpl, 48)
        val contentHash = composerImpl.P
        val contentLocals = composerImpl.m()
        val contentModifier = x0.a_2.d(composerImpl, fillWidth)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, contentPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, contentLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != contentHash) {
            J1.c_2.s(contentHash, composerImpl, contentHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, contentModifier, setModifier)
        val url = theme.image?.url
        composerImpl.V(-1886503633)
        // The image is emitted only when theme.image exists and has a url. theme.image itself is
        // also passed along as the image's theme.
        if (url != null) {
            val imageModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.g(base, 0f, 200f),
                1.0f,
            )
            val fit = ContentScale.b
            app.navbar.ImageComposables.ThemedImageLabel(
                imageModifier, url, null, theme.image, false, false, fit, null, false, false, null, null, null,
                composerImpl, 1576966, 0, 8116,
            )
        }
        composerImpl.p(false)
        val messageTheme = theme.message
        // A null message theme falls back to Lf.a_2.a.
        B.e_2.l(
            null, null, 0, 0, messageText ?: "", messageTheme ?: Lf.a_2.a, null, null, null, null, false, 0, null,
            false, null, composerImpl, ((changed shl 6) and 0xe000) or 0x40000, 0, 32719,
        )
        composerImpl.p(true)
        composerImpl.V(-280396572)
        // Only a non-null theme.separator is drawn, between the message block and the buttons.
        if (theme.separator != null) {
            x6.l.j(null, theme.separator, composerImpl, 64, 1)
        }
        composerImpl.p(false)
        // An inset of 8 is used only when theme.padding is null. With theme padding the value is
        // 0, since the outer column already carries that padding.
        val buttonsBase = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.l(base, if (theme.padding == null) 8f else 0f, 0.0f, 2),
            1.0f,
        )
        val buttonPadding: Modifier
        // With exactly one button and no theme padding, the button row borrows that
        // button's label padding with top and bottom set to 0, so only its horizontal
        // padding applies.
        if (theme.buttons.size == 1 && theme.padding == null) {
            val button = theme.buttons.firstOrNull()
            val padding = button?.label?.padding?.copy(top = 0, bottom = 0)
            // Example: with one button, no theme padding and a label padding whose top is 12 and
            // bottom is 6, both become 0. With two buttons, or with any theme padding,
            // buttonPadding stays base.
            buttonPadding = k4.u_2.L(base, padding)
        } else {
            buttonPadding = base
        }
        val buttonsModifier = buttonsBase.d0(buttonPadding)
        val rowPolicy = u0_2.b(N.m.h(4f, centerHorizontally), x0.b_2.k, composerImpl, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = x0.a_2.d(composerImpl, buttonsModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, rowPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != rowHash) {
            J1.c_2.s(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        k0.d_2.X(composerImpl, rowModifier, setModifier)
        composerImpl.V(-1886459533)
        // Buttons are emitted in theme.buttons order, each starting from base. An empty list
        // leaves the row with no children.
        for (button in theme.buttons) {
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            // A button whose label has no text shows "".
            val text = button.label.text
            B.e_2.j(
                buttonModifier, null, 0, 0, text ?: "", button.label, null, null,
                LinkButtonAction(onButtonClick, buttonLinker, button), null, 0, null, false, null, composerImpl,
                262150, 0, 16078,
            )
        }
        l1.p_2.t(composerImpl, false, true, true)
    }
    // The scope gets the resolved messageText and onButtonClick rather than the raw arguments,
    // with changed and defaults passed on as received.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = V_2(modifier, theme, messageText, buttonLinker, onButtonClick, changed, defaults, 2)
    }
}
