package sdk

import com.facebook.FacebookSdk

/** facebook-core's user setting (served) that lets its reports be sent: automatic app-event logging. */
object UserSettings {
    @JvmStatic
    fun isReportingEnabled(): Boolean = FacebookSdk.getAutoLogAppEventsEnabled()
}
