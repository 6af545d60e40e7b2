// Stand-in for the Channel.io plugin (served by no registry): the chat's command overlays (auto-complete, command list, parameter list), whose tapped rows hand their item
// to the overlay's selection callback.
package io.channel.plugin.android.feature.chat.command

import android.view.View

open class OverlayItemViewHolder(var item: Any? = null)

open class OverlayAdapter {
    var onItemSelected: ((Any?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun select(adapter: OverlayAdapter, holder: OverlayItemViewHolder, clicked: View) {
            adapter.onItemSelected?.invoke(holder.item)
        }
    }
}
