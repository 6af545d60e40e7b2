package io.sentry.android.core.internal.util

import android.view.View
import android.view.ViewTreeObserver
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions

/**
 * Written gap (sentry-android-core 7.22.5 has no such listener): the draw listener that the window
 * callback's set-up adds to a decor view. On the first draw it logs that the window drew and takes
 * itself off the view's tree observer.
 */
class d_2(private val view: View, private val options: SentryAndroidOptions) : ViewTreeObserver.OnDrawListener {
    private var drawn = false

    override fun onDraw() {
        if (drawn) return
        drawn = true
        options.logger.log(SentryLevel.DEBUG, "First draw of %s", view)
        view.post { view.viewTreeObserver.removeOnDrawListener(this) }
    }
}
