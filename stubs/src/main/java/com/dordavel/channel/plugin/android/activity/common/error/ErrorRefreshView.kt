// Stand-in for the Channel.io plugin (served by no registry): an error notice with a refresh button; a tap asks its listener to load again.
package com.dordavel.channel.plugin.android.activity.common.error

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class ErrorRefreshView(context: Context) : FrameLayout(context) {
    var onRefresh: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun b(view: ErrorRefreshView, clicked: View) {
            view.onRefresh?.invoke()
        }
    }
}
