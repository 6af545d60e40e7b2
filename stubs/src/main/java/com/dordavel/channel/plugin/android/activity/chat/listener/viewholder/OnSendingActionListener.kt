// Stand-in for the Channel.io plugin (served by no registry): told when a message that failed to send is tapped (to resend or delete it).
package com.dordavel.channel.plugin.android.activity.chat.listener.viewholder

fun interface OnSendingActionListener {
    fun onSendingAction(message: Any?)
}
