package app.plp

import app.session.CustomTabSession
import app.session.SessionEntry

/**
 * Written gap (a merged runnable in no file; BrowserLaunchTask makes kind 4): on the main thread, replaces
 * the cached session entry [target] with [value] and destroys the old entry's web view.
 */
class PlpComposables(val kind: Int, val target: Any, val value: Any) : Runnable {
    override fun run() {
        CustomTabSession.cachedEntry = value as SessionEntry
        (target as SessionEntry).session.destroy()
    }
}
