// Stand-in for the Channel.io plugin (served by no registry): its message video views, which keep the playback
// state they are told of; no video is played here.
package io.channel.plugin.android.view.video

import android.content.Context
import android.widget.FrameLayout
import com.dordavel.channel.plugin.android.manager.VideoSignal

open class AbsVideoView(context: Context) : FrameLayout(context) {
    var isPlaying = false

    companion object {
        @JvmStatic
        fun c(view: AbsVideoView, signal: VideoSignal) {
            view.isPlaying = signal == VideoSignal.PLAY
        }
    }
}

open class ExoPlayerVideoView(context: Context) : AbsVideoView(context) {
    var positionMs = 0L

    companion object {
        @JvmStatic
        fun d(view: ExoPlayerVideoView, positionMs: Long) {
            view.positionMs = positionMs
        }
    }
}

open class PopupMediaView(context: Context) : FrameLayout(context) {
    var lastEvent: Any? = null

    companion object {
        @JvmStatic
        fun d(view: PopupMediaView, event: Any?) {
            view.lastEvent = event
        }
    }
}

open class YouTubePlayerView(context: Context) : AbsVideoView(context) {
    var lastEvent: Any? = null

    companion object {
        @JvmStatic
        fun d(view: YouTubePlayerView, event: Any?) {
            view.lastEvent = event
        }
    }
}
