// Stand-in for the Channel.io plugin (served by no registry): the push client: after a successful boot from a notification's activity, the chat it names opens.
package com.dordavel.channel.plugin.android.push

import android.app.Activity
import android.content.Intent
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

object ChannelPushClient {
    const val EXTRA_CHAT_ID = "chatId"

    @JvmStatic
    fun a(activity: Activity?, status: BootStatus?, user: User?) {
        if (activity == null || status != BootStatus.SUCCESS || user == null) return
        val chatId = activity.intent?.getStringExtra(EXTRA_CHAT_ID) ?: return
        activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra(EXTRA_CHAT_ID, chatId))
    }
}
