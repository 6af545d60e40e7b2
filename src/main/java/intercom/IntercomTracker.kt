package intercom

/** Whether the application started Intercom (both its key and app id are set). */
object IntercomTracker {
    var enabled: Boolean = false
}
