@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.effect

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.window.PopupLayout

/**
 * What a disposable effect undoes on disposal; [kind] picks it: 9 unregisters the launcher held by [target], 12
 * disposes the popup window [target] and removes it.
 */
class EffectDisposer(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 9) {
            (target as ActivityResultLauncherHolder<*>).unregister()
        } else {
            val window = target as PopupLayout
            window.disposeComposition()
            window.dismiss()
        }
    }
}
