package app.prefetch

import app.session.CustomTabSession

/** Written gap (in no file): loads url into a new session's web view, asking for a prefetch when preloading. */
class PrefetchRunnable(val preload: Boolean, val session: CustomTabSession, val url: String) : Runnable {
    override fun run() {
        session.loadUrl(url, if (preload) mapOf("Sec-Purpose" to "prefetch") else emptyMap())
    }
}
