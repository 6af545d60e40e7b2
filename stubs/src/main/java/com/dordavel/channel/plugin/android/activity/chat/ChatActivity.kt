// Stand-in for the Channel.io plugin (served by no registry): the chat screen; a tapped link in it opens in the browser.
package com.dordavel.channel.plugin.android.activity.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import io.channel.plugin.android.base.view.BaseActivity

open class ChatActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun H0(activity: ChatActivity, url: String, clicked: View) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
