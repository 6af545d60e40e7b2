// Stand-in for the Channel.io plugin (served by no registry): a support bot's answer button, drawn in the bubble colours.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.widget.TextView
import io.channel.plugin.android.model.color.BubbleColorSet

open class SupportBotButtonView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun b(view: SupportBotButtonView?, colors: BubbleColorSet?) {
            if (view == null || colors == null) return
            view.setBackgroundColor(colors.backgroundColor)
            view.setTextColor(colors.textColor)
        }
    }
}
