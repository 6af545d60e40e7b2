package app.media.layout

import android.content.Context
import com.dorravex.model.config.VideoTheme
import venn.ui.CachedVideoPlayerView

/**
 * Builds a looping player for the theme URL. Both kinds build the same view. A missing URL is
 * passed as an empty string and play still runs.
 */
class VideoViewFactory(private val theme: VideoTheme, private val kind: Int) : (Context) -> CachedVideoPlayerView
{
  override fun invoke(ctx: Context): CachedVideoPlayerView
  {
    when (kind)
    {
      0 -> {
        val player = CachedVideoPlayerView(context = ctx)
        player.play(
          url = theme.url ?: "",
          repeatVideo = true,
        )
        player.resizeMode = 4
        return player
      }

      else -> {
        val player = CachedVideoPlayerView(context = ctx)
        player.play(
          url = theme.url ?: "",
          repeatVideo = true,
        )
        player.resizeMode = 4
        return player
      }
    }
  }
}
