package app.media.common

/** One period of a timeline: its uid and the window it belongs to. */
class TimelinePeriod(val uid: Any? = null, val windowIndex: Int = 0)
