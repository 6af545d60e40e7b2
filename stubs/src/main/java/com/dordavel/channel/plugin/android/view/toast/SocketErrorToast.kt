// Stand-in for the Channel.io plugin's internals (served by no registry): the banner shown while the chat
// socket is down.
package com.dordavel.channel.plugin.android.view.toast

import android.view.View
import com.dordavel.channel.plugin.android.enumerate.SocketStatus

object SocketErrorToast {
    /** Shows [view] while the socket is disconnected or failed, hides it otherwise. */
    @JvmStatic
    fun a(view: View, status: SocketStatus) {
        view.visibility = if (status == SocketStatus.DISCONNECTED || status == SocketStatus.ERROR) View.VISIBLE else View.GONE
    }
}
