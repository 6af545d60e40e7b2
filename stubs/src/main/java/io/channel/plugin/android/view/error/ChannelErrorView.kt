// Stand-in for the Channel.io plugin (served by no registry): the messenger's error screen; its retry button asks its listener to load again.
package io.channel.plugin.android.view.error

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class ChannelErrorView(context: Context) : FrameLayout(context) {
    var onRetry: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun b(view: ChannelErrorView, clicked: View) {
            view.onRetry?.invoke()
        }
    }
}
