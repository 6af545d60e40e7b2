// Stand-in for the Channel.io plugin (served by no registry): the file download screen; its close button finishes it.
package com.dordavel.channel.plugin.android.activity.download

import android.app.Activity
import android.view.View

open class DownloadActivity : Activity() {
    companion object {
        @JvmStatic
        fun h0(activity: DownloadActivity, clicked: View) {
            activity.finish()
        }
    }
}
