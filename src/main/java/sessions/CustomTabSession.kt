package sessions

import clock.ElapsedClock

/** A session entry: its key, the view it belongs to, the clock it is timed with and its last value. */
class SessionEntry(val key: String?, val view: Any?, val clock: ElapsedClock?, val lastValue: Long)

/** Holds the current session entry. */
object CustomTabSession {
    @JvmStatic
    var current: SessionEntry? = null
}
