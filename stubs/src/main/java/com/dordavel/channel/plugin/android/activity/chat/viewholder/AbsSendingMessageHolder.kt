// Stand-in for the Channel.io plugin (served by no registry): a message being sent; a tap hands its message to the sending-action listener.
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import com.dordavel.channel.plugin.android.activity.chat.listener.viewholder.OnSendingActionListener

open class AbsSendingMessageHolder(var message: Any? = null) {
    companion object {
        @JvmStatic
        fun d(holder: AbsSendingMessageHolder, listener: OnSendingActionListener, clicked: View) {
            listener.onSendingAction(holder.message)
        }
    }
}
