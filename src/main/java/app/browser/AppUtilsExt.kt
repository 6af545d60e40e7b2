package app.browser

import android.util.Log
import app.compose.util.AppUtils

/** Logs message as an error under tag (AppUtils.logError, which BrowserLaunchTask calls). */
fun AppUtils.logError(tag: String?, message: String): Int = Log.e(tag, message)
