@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.filter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import runtime.callComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda

// The obfuscated calls ComposableCallLambda makes, in the forms the build holds.

/** Kind 10: [content] as a selectable row item of [scope] (the row's content with its modifier). */
@Suppress("UNUSED_PARAMETER")
fun J.o_2.a(scope: RowScope, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
    callComposable(composer, changed) { Box(modifier) { content.invoke(currentComposer, 0) } }

/** Kind 18: [content] with its saved state kept under [key] by the lazy layout's state holder. */
fun Q.T_2.e(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) =
    callComposable(composer, changed) {
        val holder = b.value as? SaveableStateHolder
        if (holder != null && key != null) holder.SaveableStateProvider(key) { content.invoke(currentComposer, 0) }
        else content.invoke(currentComposer, 0)
    }

/** Kind 29: a text field's root box: [content] in a box of [modifier] that passes its minimum size on (the selection manager's menu is not drawn). */
@Suppress("UNUSED_PARAMETER")
fun W.X_2.f(modifier: Modifier, manager: a0.J_2, content: ComposableLambda, composer: Composer, changed: Int) =
    callComposable(composer, changed) { Box(modifier, propagateMinConstraints = true) { content.invoke(currentComposer, 0) } }
