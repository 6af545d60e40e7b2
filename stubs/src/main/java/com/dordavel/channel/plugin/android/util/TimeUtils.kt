// Stand-in for the Channel.io plugin (served by no registry): a wait that tells its listener when it is over.
package com.dordavel.channel.plugin.android.util

object TimeUtils {
    fun interface OnWaitSuccessListener {
        fun onWaitSuccess(value: Int)
    }

    @JvmStatic
    fun a(listener: OnWaitSuccessListener?, value: Int?) {
        if (listener != null && value != null) listener.onWaitSuccess(value)
    }
}
