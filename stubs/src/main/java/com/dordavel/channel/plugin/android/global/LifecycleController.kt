// Stand-in for the Channel.io plugin (served by no registry): keeps when the app last went to the background.
package com.dordavel.channel.plugin.android.global

open class LifecycleController {
    var backgroundSince: Long? = null

    companion object {
        @JvmStatic
        fun c(controller: LifecycleController?, time: Long?) {
            controller?.backgroundSince = time
        }
    }
}
