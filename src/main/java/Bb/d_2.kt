package Bb

import androidx.activity.OnBackPressedCallback

/** A back handler's side effect (kind 8): the callback's enabled state follows the handler's [enabled]. */
class d_2(private val callback: OnBackPressedCallback, private val enabled: Boolean, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}
