// Stand-in for the Channel.io plugin (served by no registry): the new-chat button, drawn in the channel's colours.
package io.channel.plugin.android.view.button

import android.content.Context
import android.widget.Button
import io.channel.plugin.android.model.color.ChatStartButtonColorSet

open class NewChatButton(context: Context) : Button(context) {
    companion object {
        @JvmStatic
        fun b(button: NewChatButton, colors: ChatStartButtonColorSet) {
            button.setBackgroundColor(colors.backgroundColor)
            button.setTextColor(colors.textColor)
        }
    }
}
