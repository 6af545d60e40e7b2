package app.media.analytics

import app.media.load.MediaLoadData
import app.media.source.MediaEventListener
import app.media.source.MediaPeriodId
import app.media.tracking.MediaPeriodTracker

/**
 * Collects the playback events of [player]: the media data loaded per window and period, and the
 * period queue that [periodTracker] follows.
 */
class PlaybackEventCollector(val player: Any?) : MediaEventListener {
    val periodTracker = MediaPeriodTracker()

    /** The loads seen, in order: window index, period and the load. */
    val loads: MutableList<Triple<Int, MediaPeriodId?, MediaLoadData>> = ArrayList()

    override fun onMediaLoadData(windowIndex: Int, mediaPeriodId: MediaPeriodId?, mediaLoadData: MediaLoadData) {
        loads.add(Triple(windowIndex, mediaPeriodId, mediaLoadData))
    }
}
