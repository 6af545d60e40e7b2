package events

/** Guards what it listens to with a lock. */
interface Listener {
    fun lock()
    fun unlock()
}
