/*
 * Replaces the source of the player held in the reference, then calls prepare so the new source
 * starts loading.
 */
package app.shop.ui

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import kotlin.jvm.internal.Ref

public suspend fun Ref.ObjectRef<ExoPlayer>.setMediaItem(mediaSource: MediaSource) {
    val player: ExoPlayer = this.element
    player.setMediaSource(mediaSource)
    this.element.prepare()
}
