// Stand-in for the Channel.io plugin (served by no registry): a chat list's holder of a host's message; a tap on it hands its message to its listener.
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class AbsHostMessageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var message: Any? = null
    var onMessageClick: ((Any?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun e(holder: AbsHostMessageHolder, clicked: View) {
            holder.onMessageClick?.invoke(holder.message)
        }
    }
}
