// Stand-in for the Channel.io plugin (served by no registry): a chat command overlay's rows.
package io.channel.plugin.android.feature.chat.command.overlay.parameter

import android.view.View
import io.channel.plugin.android.feature.chat.command.OverlayAdapter
import io.channel.plugin.android.feature.chat.command.OverlayItemViewHolder

class CommandParameterOverlayItemViewHolder(item: Any? = null) : OverlayItemViewHolder(item)

open class CommandParameterOverlayAdapter : OverlayAdapter() {
    companion object {
        @JvmStatic
        fun a(adapter: CommandParameterOverlayAdapter, holder: CommandParameterOverlayItemViewHolder, clicked: View) = OverlayAdapter.select(adapter, holder, clicked)
    }
}
