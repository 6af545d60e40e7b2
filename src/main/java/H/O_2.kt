@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H

import android.content.ComponentCallbacks
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * The undo of a lowered DisposableEffect, picked by [kind], on the two values the effect set up:
 * 6 gives up a view's use of its window insets, 7 removes a lifecycle observer, 8 marks a lazy item's
 * key as composed before (its saved state is kept), 9 ends the interaction held in a state, 11 and 12
 * unregister component callbacks from the application, 14 removes a global layout listener, 15 a live
 * data observer.
 */
class O_2(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            6 -> (first as WindowInsetsHolder).decrementAccessors(second as View)
            7 -> (first as Lifecycle).removeObserver(second as LifecycleObserver)
            8 -> (first as Q.T_2).c.add(second)
            9 -> {
                val state = first as MutableState<Any?>
                val source = second as MutableInteractionSource
                when (val interaction = state.value) {
                    is HoverInteraction.Enter -> source.tryEmit(HoverInteraction.Exit(interaction))
                    is PressInteraction.Press -> source.tryEmit(PressInteraction.Cancel(interaction))
                    is FocusInteraction.Focus -> source.tryEmit(FocusInteraction.Unfocus(interaction))
                }
                state.value = null
            }
            11, 12 -> (first as Context).applicationContext.unregisterComponentCallbacks(second as ComponentCallbacks)
            14 -> (first as View).viewTreeObserver.removeOnGlobalLayoutListener(second as ViewTreeObserver.OnGlobalLayoutListener)
            15 -> (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
        }
    }
}
