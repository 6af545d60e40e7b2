package app.telemetry

import app.auth.error.AuthError
import app.callback.AuthCallback

/**
 * Written gap (a merged runnable in no file; BrowserLaunchTask makes kind 1): hands [value], the launch's
 * error, to the [target] callback, on the thread it is run on.
 */
class TextStyler(val kind: Int, val target: Any, val value: Any) : Runnable {
    override fun run() {
        (target as AuthCallback).onFailure(value as AuthError)
    }
}
