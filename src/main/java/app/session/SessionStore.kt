package app.session

import java.util.concurrent.locks.ReentrantLock

/** The session's lock, which the UI hub's pulseLock waits on. */
object SessionStore {
    @JvmField
    val lock = ReentrantLock()
}
