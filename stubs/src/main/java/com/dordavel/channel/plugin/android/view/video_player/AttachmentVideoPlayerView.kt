// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// an attached video's player; its time label (format).
package com.dordavel.channel.plugin.android.view.video_player

import android.content.Context
import java.util.Locale

class AttachmentVideoPlayerView(context: Context) : AbsVideoPlayerView(context) {
    companion object {
        @JvmStatic
        fun formatPosition(timeMs: Long): String = format(timeMs)

        /** A play time in milliseconds as m:ss (h:mm:ss from an hour). */
        @JvmStatic
        fun format(timeMs: Long): String {
            val seconds = timeMs / 1000
            val h = seconds / 3600
            val m = seconds / 60 % 60
            val s = seconds % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
        }
    }
}
