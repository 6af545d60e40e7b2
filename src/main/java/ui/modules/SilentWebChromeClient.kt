/*
 * Returning true from onConsoleMessage tells WebView the message was handled, so WebView does not
 * log it itself.
 */
package ui.modules

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

internal class SilentWebChromeClient: WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // silencing all console messages
        return true
    }
}
