// Stand-in for the Channel.io plugin (served by no registry): video players, which remember the URL loaded for
// each message; no video is played here.
package com.dordavel.channel.plugin.android.view.video_player

import android.content.Context
import android.widget.FrameLayout

open class AbsVideoPlayerView(context: Context) : FrameLayout(context) {
    companion object {
        /** A video URL as the player opens it. */
        @JvmStatic
        fun parse(url: String): android.net.Uri = android.net.Uri.parse(url)

        val loadedUrls = mutableMapOf<Long, String>()

        /** A player's URL for message [id] was resolved. */
        @JvmStatic
        fun d(id: Long, url: String) {
            loadedUrls[id] = url
        }
    }
}
