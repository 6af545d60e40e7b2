package social

import com.facebook.FacebookSdk

/** Logs app events. */
interface Logger2

object Config {
    /** The Graph API version that versioned dialog paths start with. */
    @JvmStatic
    fun graphApiVersion(): String = FacebookSdk.getGraphApiVersion()
}

object UserSettings {
    /** Whether app events are logged automatically. */
    @JvmStatic
    fun isAutoLogEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
