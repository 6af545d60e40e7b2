/*
 * Ignores the returned script value and only writes a debug log line once the XHR intercept script
 * has run.
 */
package app.webview;

import android.webkit.ValueCallback;

import timber.log.Timber;

public final class XhrScriptCallback implements ValueCallback<String> {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String str) {
        Timber.Forest.d("Intercept XHR script loaded");
    }
}
