// Stand-in for the Channel.io plugin (served by no registry): the full-screen video viewer; its close button finishes it.
package com.dordavel.channel.plugin.android.activity.video

import android.app.Activity
import android.view.View

open class VideoViewerActivity : Activity() {
    companion object {
        @JvmStatic
        fun g0(activity: VideoViewerActivity, clicked: View) {
            activity.finish()
        }
    }
}
