// Stand-in for the Channel.io plugin (served by no registry): the "powered by" badge, hidden for channels that turned it off.
package com.dordavel.channel.plugin.android.activity.common.powered_by

import android.content.Context
import android.view.View
import android.widget.TextView
import io.channel.plugin.android.model.api.Channel

open class ChannelPoweredByView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun b(view: ChannelPoweredByView?, channel: Channel?) {
            view?.visibility = if (channel != null && channel.showPoweredBy) View.VISIBLE else View.GONE
        }
    }
}
