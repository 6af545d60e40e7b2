package app.media.layout

import android.content.Context
import venn.ui.CachedVideoPlayerView
import venn.ui.CachedVideoPlayerView.Companion.play

/**
 * Builds a looping player for the URL. Both kinds build the same view. A missing URL is
 * passed as an empty string and play still runs.
 */
class VideoViewFactory(private val url: String?, private val kind: Int) : (Context) -> CachedVideoPlayerView
{
  override fun invoke(ctx: Context): CachedVideoPlayerView
  {
    when (kind)
    {
      0 -> {
        val player = CachedVideoPlayerView(context = ctx)
        player.play(
          url = url ?: "",
          shouldLoop = true,
        )
        player.resizeMode = 4
        return player
      }

      else -> {
        val player = CachedVideoPlayerView(context = ctx)
        player.play(
          url = url ?: "",
          shouldLoop = true,
        )
        player.resizeMode = 4
        return player
      }
    }
  }
}
