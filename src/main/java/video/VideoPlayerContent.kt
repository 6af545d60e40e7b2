package video

import androidx.compose.runtime.Composer
import com.dorravex.model.vlayout.VVideoPlayer
import components.VideoPlayer
import androidx.media3.datasource.cache.CacheDataSource
import runtime.callComposable

/** A video module's player: the resolved url played as the module sets it, its link's taps handed to [onLinkClick]. */
class VideoPlayerContent(
    private val player: VVideoPlayer,
    private val url: String,
    private val cache: CacheDataSource.Factory,
    private val onLinkClick: (Any?) -> Unit,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        VideoPlayer(
            url = url,
            shouldLoop = player.shouldLoop,
            mute = player.mute,
            autoplay = player.autoplay ?: true,
            playerCache = cache,
            pausable = player.pausable ?: false,
            link = player.link,
            onLinkClick = onLinkClick,
        )
    }
}
