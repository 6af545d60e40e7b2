// Stand-in for the Channel.io plugin (served by no registry): the "powered by" badge, hidden for channels that turned
// it off; a tap opens its link in a browser.
package com.dordavel.channel.plugin.android.activity.common.powered_by

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import io.channel.plugin.android.model.api.Channel

open class ChannelPoweredByView(context: Context) : TextView(context) {
    var link: String? = null

    companion object {
        @JvmStatic
        fun b(view: ChannelPoweredByView?, channel: Channel?) {
            view?.visibility = if (channel != null && channel.showPoweredBy) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun c(view: ChannelPoweredByView, clicked: View) {
            val link = view.link ?: return
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
