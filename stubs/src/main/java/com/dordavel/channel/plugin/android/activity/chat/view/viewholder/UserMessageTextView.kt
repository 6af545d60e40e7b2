// Stand-in for the Channel.io plugin (served by no registry): the user's own message text, drawn in the bubble colours.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.widget.TextView
import io.channel.plugin.android.model.color.BubbleColorSet

open class UserMessageTextView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun d(view: UserMessageTextView?, colors: BubbleColorSet?) {
            if (view == null || colors == null) return
            view.setBackgroundColor(colors.backgroundColor)
            view.setTextColor(colors.textColor)
        }
    }
}
