// Stand-in for the Channel.io plugin (served by no registry): a message row; an empty content area is hidden.
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.MessageContentView

object BaseMessageHolder {
    @JvmStatic
    fun b(content: MessageContentView?) {
        content?.visibility = if (content!!.childCount == 0) View.GONE else View.VISIBLE
    }
}
