// Stand-in for the Channel.io plugin (served by no registry): the unread count shown on the launcher.
package com.dordavel.channel.plugin.android.util

object AlarmCenter {
    @Volatile
    var unread: Int = 0

    @JvmStatic
    fun a(count: Int) {
        unread = count
    }
}
