/*
 * Composes the filter sheet's header inside a constraint layout. It places a title at the title
 * constraints and, only when the style has a cancel entry, a tappable cancel label at the cancel
 * constraints that runs the stored cancel action. The constructor just stores its arguments in
 * fields, and invoke casts them back by slot. Missing title or cancel text falls back to a string
 * resource. If a helper value of the scope differs after composing, onChanged is handed to
 * k0.d_2.h.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.blog.bottomsheet

import androidx.compose.runtime.Composer
import app.ui.support.TextBlock
import app.variants.CallbackLambda
import com.dorravex.model.theme.plp.BottomSheetStyle
import k0.X_2
import k0.*
import x0.*
import kotlin.jvm.internal.Lambda
import y1.b
import y1.g
import y1.j
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.ui.Modifier

/**
 * The filter sheet's header inside its constraint layout: the title, and the cancel label when the
 * style has one (ComposeSlotLambda case 0, moved here; the hub stays out). composer goes into slot4
 * and cancelAction into slot5, which is where the header reads them.
 */
class ComposeContentLambda(
    state: X_2<*>,
    scope: ConstraintLayoutScope,
    onChanged: Function0<*>,
    style: BottomSheetStyle,
    changed: Int,
    composer: Composer,
    cancelAction: Function0<*>?,
    caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @JvmField val changedBits: Int = changed
    @JvmField val slot0: Any? = state
    @JvmField val slot1: Any? = scope
    @JvmField val slot2: Any? = onChanged
    @JvmField val slot3: Any? = style
    @JvmField val slot4: Any? = composer
    @JvmField val slot5: Any? = cancelAction

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // composer.P() runs in place of the header only when the flags' low two bits equal 2 and
        // composer.C() is true.
        if (((p2 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            (slot0 as X_2<Any?>).value = Unit
            val scope = slot1 as ConstraintLayoutScope
            val helpersHash = scope.b
            scope.j()
            val composerImpl = composer
            composerImpl.V(1020986407)
            val refScope = scope
            val titleRef = refScope.g()
            val cancelRef = refScope.g()
            val companion = Modifier.a
            val modifier = y1.Scopes.b(companion, titleRef, SheetHeaderConstraints.titleConstraints)
            val ModuleContent = slot3 as BottomSheetStyle
            val titleText = ModuleContent.title?.text
            composerImpl.V(-1352530248)
            val screen = titleText ?: D7.a_2.g0(composerImpl, 2131953293)
            composerImpl.p(false)
            TextBlock(modifier, null, 0, 0, screen, ModuleContent.title, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
            val cancel = ModuleContent.cancel
            composerImpl.V(-1352525318)
            if (cancel != null) {
                val modifier2 = y1.Scopes.b(companion, cancelRef, SheetHeaderConstraints.cancelConstraints)
                composerImpl.V(1162780129)
                val changed = changedBits
                // slot5 must be a SheetCancelLambda even though the constructor accepts any
                // nullable Function0; it is read only when the style has a cancel entry.
                val cancelAction = slot5 as SheetCancelLambda
                // Example: changed bits 0x20 set the flag through the second test; 0x10 sets
                // neither test; 0 or 0x40 leave the answer to slot4's f on the cancel action.
                val flag = (changed and 0x70 xor 0x30) > 32 && (slot4 as k0.p_2).f(cancelAction) || (changed and 0x30) == 32
                var next = composerImpl.L()
                // The click lambda is also built when L() returns k0.l.a; the new lambda wraps the
                // cancel action with kind 12 and is passed to f0.
                if (flag || next === k0.l.a) {
                    next = CallbackLambda(cancelAction as kotlin.jvm.functions.Function0<*>, 12)
                    composerImpl.f0(next)
                }
                val function = next as Function0<*>
                composerImpl.p(false)
                val clickableModifier = io.sentry.config.a_2.M(modifier2, function)
                val cancelText = ModuleContent.cancel?.text
                composerImpl.V(-1352514163)
                val screen2 = cancelText ?: D7.a_2.g0(composerImpl, 2131951749)
                composerImpl.p(false)
                TextBlock(clickableModifier, null, 0, 0, screen2, ModuleContent.cancel, null, null, null, null, false, 0, null, false, null, composerImpl, 262144, 0, 32718)
            }
            composerImpl.p(false)
            composerImpl.p(false)
            if (scope.b != helpersHash) {
                k0.d_2.h(slot2 as Function0<*>, composerImpl)
            }
        }
        return Unit
    }
}
