// Stand-in for the Channel.io plugin (served by no registry): the boot's result callback.
package com.dordavel.channel.plugin.android.open.callback

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

fun interface BootCallback {
    fun onComplete(status: BootStatus?, user: User?)
}
