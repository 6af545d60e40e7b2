package app.media.tracking

import app.collect.ReadOnlyList
import app.media.common.TimelinePeriod
import app.media.source.MediaPeriodId

/**
 * Follows the queue of media periods: the one playing, the one being read, the current one, and the
 * timeline that each period of the queue was last seen in.
 */
class MediaPeriodTracker {
    @JvmField
    var periodQueue: Any? = ReadOnlyList.copyOf(emptyList())

    @JvmField
    var playingPeriod: Any? = null

    @JvmField
    var readingPeriod: Any? = null

    @JvmField
    var currentPeriod: Any? = null

    @JvmField
    var period: Any? = null

    /** The timeline of each queued period. */
    val timelines: MutableMap<MediaPeriodId, Any?> = LinkedHashMap()

    /** Keeps [timeline] for the playing, reading and current periods and every period of the queue. */
    fun updateTimelines(timeline: Any?) {
        timelines.clear()
        for (id in listOf(playingPeriod, readingPeriod, currentPeriod) + (periodQueue as List<*>)) {
            if (id is MediaPeriodId) timelines[id] = timeline
        }
    }

    companion object {
        /**
         * The current period: the queued period whose uid is that of [period], else the playing one,
         * else the head of the queue; null for an empty queue.
         */
        @JvmStatic
        fun findCurrentPeriod(player: Any?, queue: ReadOnlyList, playingPeriod: MediaPeriodId?, period: TimelinePeriod?): MediaPeriodId? {
            if (queue.isEmpty()) return null
            val uid = period?.uid
            if (uid != null) {
                queue.firstOrNull { (it as MediaPeriodId).periodUid == uid }?.let { return it as MediaPeriodId }
            }
            return playingPeriod ?: queue[0] as MediaPeriodId
        }
    }
}
