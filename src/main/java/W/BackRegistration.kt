package W

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * A back handler's registration (kind 16 of the lowered i_2): [callback] is added to [dispatcher] for [owner]'s
 * lifecycle and removed when the effect leaves.
 */
fun i_2(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, callback: OnBackPressedCallback, kind: Int): DisposableEffectScope.() -> DisposableEffectResult = {
    dispatcher.addCallback(owner, callback)
    onDispose { callback.remove() }
}
