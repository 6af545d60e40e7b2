// Stand-in for the Channel.io plugin (served by no registry): a chat command overlay's rows.
package io.channel.plugin.android.feature.chat.command.overlay.command_list

import android.view.View
import io.channel.plugin.android.feature.chat.command.OverlayAdapter
import io.channel.plugin.android.feature.chat.command.OverlayItemViewHolder

class CommandOverlayItemViewHolder(item: Any? = null) : OverlayItemViewHolder(item)

open class CommandOverlayAdapter : OverlayAdapter() {
    companion object {
        @JvmStatic
        fun a(adapter: CommandOverlayAdapter, holder: CommandOverlayItemViewHolder, clicked: View) = OverlayAdapter.select(adapter, holder, clicked)
    }
}
