package Oe

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import app.ui.support.UiHelpers
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.CoroutineScope
import androidx.media3.datasource.cache.CacheDataSource

// The lowered UiHelpers.VideoPlayer's lambdas.

/** The video's default end handler: nothing. */
object f_2 {
    @JvmField
    val a: Function0<Unit> = {}
}

/** The player's listener: [onEnded] runs when the video ends. */
class j_2(private val onEnded: Function0<*>?) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) onEnded?.invoke()
    }
}

/** The media source's effect: the player plays [mediaSource] from its start. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun g_2(playerRef: kotlin.jvm.internal.I_2<*>, mediaSource: MediaSource, continuation: Any?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = {
        val player = playerRef.a as ExoPlayer
        player.setMediaSource(mediaSource)
        player.prepare()
    }
    return block as Function2<*, *, *>
}

/** A tap on the video: opens the link where there is one, else pauses or resumes where taps are enabled. */
class h_2(
    private val playerRef: kotlin.jvm.internal.I_2<*>, private val linkConfig: LinkConfig?,
    private val onOpenButtonLinkerClicked: Function1<*, *>, private val tapEnabled: Boolean,
    private val playingState: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (linkConfig != null) {
            (onOpenButtonLinkerClicked as Function1<Any?, Any?>).invoke(linkConfig)
        } else if (tapEnabled) {
            val playing = !(playingState.value as Boolean)
            playingState.value = playing
            (playerRef.a as ExoPlayer).playWhenReady = playing
        }
    }
}

/** The restart block of UiHelpers.VideoPlayer. */
fun i_2(
    modifier: Modifier?, url: String, loop: Boolean, muted: Boolean, autoPlay: Boolean, media3Cache: CacheDataSource.Factory,
    tapEnabled: Boolean, config: LinkConfig?, onOpenButtonLinkerClicked: Function1<*, *>, onVideoEnded: Function0<*>?,
    changed: Int, defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.VideoPlayer(
        modifier, url, loop, muted, autoPlay, media3Cache, tapEnabled, config, onOpenButtonLinkerClicked, onVideoEnded,
        composer, k0.d_2.c0(changed or 1), defaults,
    )
}
