package app.ui.support

import androidx.annotation.OptIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.model.theme.base.LinkConfig
import runtime.callComposable

/**
 * The lowered VideoPlayer of the merged UiHelpers as its restart lambda app.shop.ui.LinkTextContent calls
 * it, which imports this object under that name, with the parameters that lambda names: text is the url, enabled
 * loops, bold mutes, italic starts playing, style is the media3 cache, singleLine lets a tap pause or play, and
 * onClick runs when the video ends. Bits of changedFlags2 mark omitted parameters as the lowered form reads them.
 */
object UiHelpersVideo {
    @OptIn(UnstableApi::class)
    @JvmStatic
    fun VideoPlayer(
        modifier: Modifier?, text: String, enabled: Boolean, bold: Boolean, italic: Boolean, style: CacheDataSource.Factory,
        singleLine: Boolean, linkConfig: LinkConfig?, onLinkClick: Function1<LinkConfig, Unit>, onClick: Function0<Unit>?,
        composer: Composer, changedFlags: Int, changedFlags2: Int,
    ) = callComposable(composer, changedFlags) {
        val outerModifier = if ((changedFlags2 and 1) != 0) Modifier else modifier ?: Modifier
        val autoPlay = if ((changedFlags2 and 0x10) != 0) true else italic
        val tapEnabled = if ((changedFlags2 and 0x40) != 0) false else singleLine
        val link = if ((changedFlags2 and 0x80) != 0) null else linkConfig
        val onEnded = if ((changedFlags2 and 0x200) != 0) null else onClick
        val context = LocalContext.current
        val playing = remember { mutableStateOf(autoPlay) }
        val player = remember {
            ExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(context).setDataSourceFactory(style))
                .build()
                .apply {
                    volume = if (bold) 0f else 1f
                    repeatMode = if (enabled) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                    playWhenReady = playing.value
                }
        }
        DisposableEffect(text) {
            player.setMediaItem(MediaItem.fromUri(text))
            player.prepare()
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) onEnded?.invoke()
                }
            }
            player.addListener(listener)
            onDispose { player.removeListener(listener) }
        }
        DisposableEffect(Unit) { onDispose { player.release() } }
        // A tap opens the link when there is one, else pauses or resumes where taps are enabled.
        Box(
            outerModifier.clickable {
                if (link != null) {
                    onLinkClick(link)
                } else if (tapEnabled) {
                    playing.value = !playing.value
                    player.playWhenReady = playing.value
                }
            },
        ) {
            AndroidView(factory = { PlayerView(it).apply { useController = false; this.player = player } })
        }
    }
}
