package K2

import androidx.media3.exoplayer.trackselection.TrackSelector
import com.google.common.base.Supplier

/** The builder's track selector supplier (kind 1): always [trackSelector]. */
class o_2(private val trackSelector: TrackSelector, private val kind: Int) : Supplier<TrackSelector> {
    override fun get(): TrackSelector = trackSelector
}
