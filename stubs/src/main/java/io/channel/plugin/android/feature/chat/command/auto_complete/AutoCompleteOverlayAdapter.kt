// Stand-in for the Channel.io plugin (served by no registry): a chat command overlay's rows.
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View
import io.channel.plugin.android.feature.chat.command.OverlayAdapter
import io.channel.plugin.android.feature.chat.command.OverlayItemViewHolder

class AutoCompleteOverlayItemViewHolder(item: Any? = null) : OverlayItemViewHolder(item)

open class AutoCompleteOverlayAdapter : OverlayAdapter() {
    companion object {
        @JvmStatic
        fun a(adapter: AutoCompleteOverlayAdapter, holder: AutoCompleteOverlayItemViewHolder, clicked: View) = OverlayAdapter.select(adapter, holder, clicked)
    }
}
