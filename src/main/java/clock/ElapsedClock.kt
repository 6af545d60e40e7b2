package clock

/** A clock reading the time since boot. */
interface ElapsedClock {
    fun elapsedRealtime(): Long
}
