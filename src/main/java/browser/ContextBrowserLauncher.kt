package browser

import android.content.Context

/**
 * The browser launcher that app.booking.CreateContextViewFunction builds from a Context (it names it
 * BrowserLauncher, a name the help-centre callback interface holds here); the caller calls none of its members.
 */
class ContextBrowserLauncher(val context: Context)
