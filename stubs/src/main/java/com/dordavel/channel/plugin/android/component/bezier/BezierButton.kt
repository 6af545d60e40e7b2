// Stand-in for the Channel.io plugin (served by no registry): a rounded button that hands its taps to its click listener.
package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class BezierButton(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun c(button: BezierButton, listener: View.OnClickListener, clicked: View) {
            listener.onClick(button)
        }
    }
}
