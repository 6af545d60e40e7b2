/*
 * A PlayerView that gets a cache-backed data source factory from its view component, builds its
 * own auto-playing ExoPlayer on that factory and hides the playback controls. The constructor must
 * resolve the factory before building the player, because the builder reads it. The play extension
 * loads a URL through the same factory, sets looping and attaches a PlaybackCallbackListener that
 * runs the callback on end or error.
 */
package venn.ui

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import app.core2.ComponentWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@UnstableApi
class CachedVideoPlayerView : PlayerView, GeneratedComponentManager<Any> {
    lateinit var exoPlayer: ExoPlayer
    @Inject
    lateinit var cacheDataSourceFactory: CacheDataSource.Factory

    private var injected = false

    constructor(context: Context) : super(
        context,
        null,
        0
    ) {

        if (!injected) {
            injected = true
            // Read straight from the component's provider, with a cast, rather than filled in by
            // field injection.
            cacheDataSourceFactory = (generatedComponent() as ComponentWrapper).component.media3CacheProvider.get() as CacheDataSource.Factory
        }

        exoPlayer = ExoPlayer.Builder(context).setMediaSourceFactory(
            DefaultMediaSourceFactory(context).setDataSourceFactory(cacheDataSourceFactory)
        ).build()
            .apply {
                this.playWhenReady = true
            }
        useController = false
        player = exoPlayer
    }

    companion object {
        @UnstableApi
        fun CachedVideoPlayerView.play(url: String, shouldLoop: Boolean, callback: () -> Unit = NoOpCallback) {
            val mediaItem = MediaItem.fromUri(url)
            // Every URL is handled as a single progressive file, read through the cache factory.
            val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(mediaItem)

            exoPlayer.apply {
                setMediaSource(mediaSource)
                playWhenReady = true
                // With REPEAT_MODE_ALL the player restarts instead of reaching STATE_ENDED, so the
                // callback then fires only on error.
                repeatMode = if (shouldLoop) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                addListener(PlaybackCallbackListener(callback))
                prepare()
            }
        }
    }

    private var componentManager: ViewComponentManager? = null

    /**
     * The manager is created on first use and then reused.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
