package app.booking

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.core2.ComponentWrapper
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class CachedPlayerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
   SurfaceView(context, attrs, defStyleAttr), GeneratedComponentManager<Any> {
   lateinit var player: ExoPlayer
   private var component: ViewComponentManager? = null
   lateinit var cacheDataSourceFactory: CacheDataSource.Factory
   private var injected: Boolean = false

   /**
    * Hilt's inline view injection: the cache factory comes from the view component, so the view's
    * context must be an entry-point activity. Runs once.
    */
   fun injectDependencies() {
      if (!injected) {
         injected = true
         cacheDataSourceFactory = (generatedComponent() as ComponentWrapper).component.media3CacheProvider.get() as CacheDataSource.Factory
      }
   }

   /** Plays the video at [url] through the player initPlayer built. */
   fun setVideoUrl(url: String) {
      player.setMediaItem(MediaItem.fromUri(url))
      player.prepare()
   }

   /**
    * Set cacheDataSourceFactory before calling this, or the unset lateinit throws.
    */
   fun initPlayer(context: Context) {
      val builder = ExoPlayer.Builder(context)
      val mediaSourceFactory = DefaultMediaSourceFactory(context)
      // Media is loaded through the cache
      mediaSourceFactory.setDataSourceFactory(cacheDataSourceFactory)
      builder.setMediaSourceFactory(mediaSourceFactory)
      player = builder.build()
      player.N(true)
      player.R(this)
   }

   override fun generatedComponent(): Any {
      // The component manager is created on first request and reused after that.
      if (component == null) {
         component = ViewComponentManager(this, false)
      }

      return component!!.generatedComponent()
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      // Detaching before initPlayer has run throws, since player is lateinit.
      player.H()
   }
}

// The player's members under the names this file calls them by.
private fun ExoPlayer.N(playWhenReady: Boolean) = setPlayWhenReady(playWhenReady)
private fun ExoPlayer.R(view: SurfaceView) = setVideoSurfaceView(view)
private fun ExoPlayer.H() = release()
