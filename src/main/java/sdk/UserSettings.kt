package sdk

/** The user's choices for the SDK: whether crash and not-responding reports are sent (yes unless turned off). */
object UserSettings {
    @Volatile
    @JvmStatic
    var reportingEnabled: Boolean = true

    @JvmStatic
    fun isReportingEnabled(): Boolean = reportingEnabled
}
