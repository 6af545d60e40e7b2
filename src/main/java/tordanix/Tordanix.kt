/*
 * Returns the lazily created shared EventTracker, throwing IllegalStateException until its
 * initialized flag is true.
 */
package tordanix

object Tordanix {
    fun requireInstance(): EventTracker {
        val instance = EventTracker.instance.value
        if (instance.initialized) return instance
        throw IllegalStateException("SDK not initialized. Please initialize before using this method.")
    }
}
