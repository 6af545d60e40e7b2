package app.booking

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class CachedPlayerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
   SurfaceView(context, attrs, defStyleAttr), GeneratedComponentManager<Any> {
   lateinit var player: ExoPlayer
   private var component: ViewComponentManager? = null
   lateinit var cacheDataSourceFactory: CacheDataSource.Factory
   private var injected: Boolean = false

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
         component = ViewComponentManager(this)
      }

      return component!!.generatedComponent()
   }

   override fun onDetachedFromWindow() {
      super.onDetachedFromWindow()
      // Detaching before initPlayer has run throws, since player is lateinit.
      player.H()
   }
}
