package app.session

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * Written gap (in no file): the web view that BrowserLaunchTask creates for a URL (marked with when it was
 * made and whether it was preloaded), and the one [cachedEntry] that a later launch for the same URL reuses.
 */
class CustomTabSession(activity: FragmentActivity) : WebView(activity) {
    var createdAt = 0L
    var prefetch = false

    companion object {
        @JvmStatic
        var cachedEntry: SessionEntry? = null

        /** The clock that an entry takes its creation time from. */
        @JvmStatic
        val storage: () -> Long = System::currentTimeMillis
    }
}

/** A cached session: the URL it was made for, the view, and how long (ms) from its creation it may be reused. */
class SessionEntry(val key: String, val session: CustomTabSession, clock: () -> Long, val ttl: Long) {
    val createdAt = clock()
}

/** The session settings: whether a preloaded session is kept for reuse. */
object RemoteConfig {
    @JvmStatic
    val settings = SessionSettings()
}

class SessionSettings {
    var sessionCachingEnabled = true
}
