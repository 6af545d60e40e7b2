// Stand-in for the Channel.io plugin (served by no registry): the chat screen; a tapped link in it opens in the browser.
package com.dordavel.channel.plugin.android.activity.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import io.channel.plugin.android.base.view.BaseActivity

open class ChatActivity : BaseActivity() {
    companion object {
        /** The chat id an intent opens. */
        @JvmStatic
        fun n0(intent: Intent?): String? = intent?.getStringExtra("chatId")

        /** The message id an intent points at. */
        @JvmStatic
        fun F0(intent: Intent?): String? = intent?.getStringExtra("messageId")

        @JvmStatic
        fun H0(activity: ChatActivity, url: String, clicked: View) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
