// Stand-in for the Channel.io plugin's internals (served by no registry): its toggle switch, which follows the
// messenger's language and tells a listener of each change.
package com.dordavel.channel.plugin.android.view.toggle

import android.content.Context
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.dordavel.channel.plugin.android.open.option.Language

open class ChToggleView(context: Context) : SwitchCompat(context) {
    /** Told when the value changes, and whether the user changed it. */
    interface OnCheckedValueChangedListener {
        fun onCheckValueChanged(toggleView: ChToggleView, newCheckValue: Boolean, isUserSelect: Boolean)
    }

    companion object {
        /** Sets the view's text locale to [language]'s. */
        @JvmStatic
        fun e(view: ChToggleView, language: Language) {
            view.textLocale = language.locale
        }

        /** Hands a value change on to a compound button listener. */
        @JvmStatic
        fun f(listener: CompoundButton.OnCheckedChangeListener, toggleView: ChToggleView, newCheckValue: Boolean, isUserSelect: Boolean) {
            listener.onCheckedChanged(toggleView, newCheckValue)
        }
    }
}
