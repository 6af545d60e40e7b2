package app.media.player

import app.media.analytics.PlaybackEventCollector

/** The player's timeline state that the analytics read. */
open class PlayerImpl {
    @JvmField
    var timeline: Any? = null

    fun currentTimeline(): Any? = timeline
}

/** The player's inner parts that its listeners reach: the analytics event collector. */
class PlayerInternals(val eventCollector: PlaybackEventCollector)

/** The playback session's store, which holds the analytics event collector. */
class SessionStore(val eventCollector: PlaybackEventCollector)
