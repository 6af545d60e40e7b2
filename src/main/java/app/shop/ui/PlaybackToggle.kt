/*
 * Click handler that starts a stopped player. A playing player either reports its link config when
 * there is one, or is paused when autoPlay is on; with neither, nothing happens. The player is
 * re-read through the reference on each access.
 */
package app.shop.ui

import androidx.media3.exoplayer.ExoPlayer
import com.dorravex.model.theme.base.LinkConfig
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

public class PlaybackToggle(
    private val player: Ref.ObjectRef<ExoPlayer>,
    private val linkConfig: LinkConfig?,
    private val onLinkClick: Function1<LinkConfig, Unit>,
    private val autoPlay: Boolean,
    private val playingState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val player: Ref.ObjectRef<ExoPlayer> = this.player
        if (player.element.isPlaying) {
            if (this.linkConfig != null) this.onLinkClick.invoke(this.linkConfig)
            else if (this.autoPlay) {
                // playWhenReady is saved before pause(), which clears it, so the state keeps the
                // value from before pausing.
                this.playingState.value = this.player.element.playWhenReady
                this.player.element.pause()
            }
        } else if (!this.player.element.isPlaying) {
            this.player.element.play()
        }
    }
}
