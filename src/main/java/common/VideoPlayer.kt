/*
 * Builds one ExoPlayer per url and shows it in a PlayerView without controls. The player's media
 * source reads through the given cache data source factory, and a listener reports the first ready
 * state and any error. The placeholder is drawn over the video until the player is ready. The
 * player is created in remember and released in the DisposableEffect's onDispose, so a new url
 * builds a new player and disposes of the old one.
 */
package common

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.media3.datasource.cache.CacheDataSource

/**
 * A video from [url] played through the media3 cache, without controls. The placeholder shows until
 * the player is ready; the player is released when the video leaves the composition.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    url: String,
    shouldLoop: Boolean,
    autoPlay: Boolean,
    isMuted: Boolean,
    media3Cache: CacheDataSource.Factory,
    placeholder: (@Composable () -> Unit)?,
    onReady: () -> Unit,
    onError: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on url, so a new url starts not ready again and the placeholder comes back.
    var ready by remember(url) { mutableStateOf(false) }
    // Keyed only on url: changes to shouldLoop, autoPlay, isMuted or media3Cache after the first
    // composition do not reach an existing player.
    val player = remember(url) {
        ExoPlayer.Builder(context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context).setDataSourceFactory(media3Cache))
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(url))
                repeatMode = if (shouldLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                volume = if (isMuted) 0f else 1f
                playWhenReady = autoPlay
                // prepare starts loading the media; with playWhenReady set, playback begins as
                // soon as the player is ready.
                prepare()
            }
    }
    // Keyed on the player, so when the url changes, the old listener is removed and the old player
    // released before the new effect attaches to the new one.
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The !ready check makes onReady fire once per url, even when the player returns
                // to STATE_READY after buffering or a loop.
                if (playbackState == Player.STATE_READY && !ready) {
                    ready = true
                    onReady()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Runs for every player error; the placeholder stays up if the player never became
                // ready.
                onError()
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            // After release the player must not be used again; it is only rebuilt when the url
            // changes, which also re-keys this effect.
            player.release()
        }
    }
    Box(modifier) {
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    useController = false
                    // The factory runs once per view; update reassigns the player, so a new player
                    // reaches the existing view.
                    this.player = player
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.player = player },
        )
        // Drawn after the AndroidView inside the Box, so the placeholder sits on top of the video
        // until ready.
        if (!ready && placeholder != null) {
            placeholder()
        }
    }
}
