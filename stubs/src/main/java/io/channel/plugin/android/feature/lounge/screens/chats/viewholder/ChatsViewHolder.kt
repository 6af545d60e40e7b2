// Stand-in for the Channel.io plugin (served by no registry): a lounge's chat row; a tap opens its chat through its listener.
package io.channel.plugin.android.feature.lounge.screens.chats.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var chatId: String? = null
    var onChatClick: ((String?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun b(holder: ChatsViewHolder, clicked: View) {
            holder.onChatClick?.invoke(holder.chatId)
        }
    }
}
