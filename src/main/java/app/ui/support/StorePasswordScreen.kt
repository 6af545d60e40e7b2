/*
 * Draws the lock-screen page of a StorePasswordTheme through direct composer calls: a container on
 * fillMaxSize holding the theme's optional image and video, then a column with the title, body and
 * one action label. The ordinal of viewState.c picks which action label appears and which theme it
 * uses. The changed flags for viewState and the two click callbacks are folded into dirtyAll,
 * which decides whether the remembered click handler is rebuilt. The container and the column
 * repeat the same setup order: measure policy, locals, hash, then modifier. Whether or not a theme
 * is given, the function ends by storing a Cc.k_2 built from its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import Mc.c
import androidx.compose.runtime.Composer
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import U0.g
import k0.*
import N.*
import E0.*
import x0.*
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier

// The lock screen's simple-stripe page (moved out of the merged UiHelpers, body as it was).

/**
 * A null theme draws nothing, but the restart arguments are still stored at the end.
 */
fun StorePasswordScreen(
    viewState: Mc.m, router: Ne.u_2, theme: StorePasswordTheme?, checkLockStatus: Ad.k_2,
    onNotifyMeClicked: Ad.k_2, onEnterClicked: Ad.k_2,
    composer: Composer?, changed: Int
) {
    val composerImpl = composer as k0.p_2
    composerImpl.X(388496428)
    // Bits 0xe of changed belong to viewState. When those bits are 0, f(viewState) picks 4 or 2,
    // so changed 0 with f true gives dirty 4. Otherwise changed is kept as it is.
    var dirty = if ((changed and 0xe) == 0) changed or (if (composerImpl.f(viewState)) 4 else 2) else changed
    if ((changed and 0xe000) == 0) {
        // onNotifyMeClicked uses bits 0xe000 (16384 or 8192) and onEnterClicked uses bits 0x70000
        // (131072 or 65536). router, theme and checkLockStatus get no flags here.
        dirty = dirty or (if (composerImpl.h(onNotifyMeClicked)) 16384 else 8192)
    }
    val dirtyAll = if ((changed and 0x70000) == 0) dirty or (if (composerImpl.h(onEnterClicked)) 131072 else 65536) else dirty
    if (theme != null) {
        val baseModifier = Modifier.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = N.s.e(x0.b_2.a, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = x0.a_2.d(composerImpl, fillMaxSize)
        val nodeFactory = W0.j_2.b
        composerImpl.Z()
        // Depending on O, the composer either takes nodeFactory through l or takes the i0 path.
        // The setters that follow run in both cases.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = W0.j_2.f
        k0.d_2.X(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = W0.j_2.e
        k0.d_2.X(composerImpl, boxLocals, setLocals)
        val setHash = W0.j_2.g
        // The hash setter runs only when O is set or the stored value differs from boxHash.
        if (composerImpl.O || composerImpl.L() != boxHash) {
            J1.c_2.s(boxHash, composerImpl, boxHash, setHash)
        }
        val setModifier = W0.j_2.d
        k0.d_2.X(composerImpl, boxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val image = theme.image
        // The V call with its constant key and the p(false) below it bracket the optional image.
        // The same pairing wraps the video and the remembered handler.
        composerImpl.V(307119208)
        if (image != null) {
            val url = image.url
            // A missing image url is passed as an empty string rather than null.
            app.navbar.ImageComposables.ThemedImageLabel(
                fillMaxSize, url ?: "", null, theme.image, false, false, ContentScale.g, null, false, false,
                null, null, null, composerImpl, 1576966, 0, 8116
            )
        }
        composerImpl.p(false)
        val video = theme.video
        composerImpl.V(307130886)
        if (video != null) {
            androidx.compose.ui.viewinterop.a_2.a(Nc.a_2(video, 0), fillMaxSize, null, composerImpl, 48, 4)
        }
        composerImpl.p(false)
        // The column's modifier comes from boxScope.b applied to baseModifier, so only the
        // container itself uses fillMaxSize.
        val centeredModifier = boxScope.b(baseModifier, x0.b_2.e)
        val columnPolicy = N.z_2.a(N.m.c, x0.b_2.m, composerImpl, 0)
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = x0.a_2.d(composerImpl, centeredModifier)
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        k0.d_2.X(composerImpl, columnPolicy, setMeasurePolicy)
        k0.d_2.X(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.L() != columnHash) {
            J1.c_2.s(columnHash, composerImpl, columnHash, setHash)
        }
        k0.d_2.X(composerImpl, columnModifier, setModifier)
        // Only the title gets Padding(16); the body and the button get just the 1.0f fraction.
        val titleModifier = k4.u_2.L(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), Padding(16))
        val title = theme.title
        // A missing title or body gives empty text, while the null theme is still passed to
        // LabelText.
        val titleText = title?.text ?: ""
        LabelText(titleModifier, null, 0, 0, titleText, theme.title, null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16334)
        val bodyModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
        val body = theme.body
        val bodyText = body?.text ?: ""
        LabelText(bodyModifier, null, 0, 0, bodyText, theme.body, null, null, null, null, 0, null, false, null, composerImpl, 262150, 0, 16334)
        // viewState.c ordinal 0 shows the notifyMe button and ordinal 1 shows the enter
        // button. Any other ordinal throws.
        val ordinal = viewState.c.ordinal
        val buttonTheme: LabelTheme?
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw Eh.p_2(0)
            }
            buttonTheme = theme.enter
        } else {
            buttonTheme = theme.notifyMe
        }
        val buttonModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
        composerImpl.V(1911059452)
        // The remembered click handler is rebuilt when viewState, onNotifyMeClicked or
        // onEnterClicked is flagged as changed in dirtyAll.
        val invalid = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0xe000) == 16384) or ((dirtyAll and 0x70000) == 131072)
        var remembered = composerImpl.L()
        // For example, if dirtyAll holds 2 in bits 0xe, 8192 in bits 0xe000 and 65536 in bits
        // 0x70000, invalid is false. The stored handler is then reused unless the slot holds
        // k0.l.a.
        if (invalid || remembered === k0.l.a) {
            remembered = Bb.f_2(viewState, onNotifyMeClicked, onEnterClicked, 11)
            composerImpl.f0(remembered)
        }
        val onButtonClicked = remembered as Function0<*>
        composerImpl.p(false)
        val clickableModifier = io.sentry.config.a_2.M(buttonModifier, onButtonClicked)
        // If the chosen button theme is null, the label is drawn with empty text.
        val buttonText = buttonTheme?.text ?: ""
        LabelText(clickableModifier, null, 0, 0, buttonText, buttonTheme, null, null, null, null, 0, null, false, null, composerImpl, 262144, 0, 16334)
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The stored arguments carry the original changed value, not dirty or dirtyAll.
        scope.d = Cc.k_2(viewState, router, theme, checkLockStatus, onNotifyMeClicked, onEnterClicked, changed, 8)
    }
}
