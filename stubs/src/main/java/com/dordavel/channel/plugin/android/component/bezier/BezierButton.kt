// Stand-in for the Channel.io plugin (served by no registry): a rounded button that hands its taps to its click listener.
package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.open.option.Language

open class BezierButton(context: Context) : FrameLayout(context) {
    companion object {
        /** Labels the button in the messenger's [language]. */
        @JvmStatic
        fun b(button: BezierButton?, language: Language?) {
            if (button != null && language != null) button.contentDescription = language.locale.displayLanguage
        }

        @JvmStatic
        fun c(button: BezierButton, listener: View.OnClickListener, clicked: View) {
            listener.onClick(button)
        }
    }
}
