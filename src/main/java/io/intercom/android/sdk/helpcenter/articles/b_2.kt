package io.intercom.android.sdk.helpcenter.articles

import android.webkit.ValueCallback
import app.blog.ui.StateUpdateLambda

/** The web render rules' script result (RunnableTask kind 6): once the script has run, the page's loader goes down. */
class b_2(private val onLoadingChanged: StateUpdateLambda, private val kind: Int) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        onLoadingChanged.invoke(false)
    }
}
