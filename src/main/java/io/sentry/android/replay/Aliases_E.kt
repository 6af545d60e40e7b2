package io.sentry.android.replay

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

/** The replay's cache under its obfuscated name (sentry-android-replay 7.22.5, served). */
typealias h_2 = ReplayCache

/**
 * Written gap (the served ScreenshotRecorder keeps no last screenshot): the screenshot recorder's state
 * that a capture works on: [k] the lazy matrix that scales the screen down, [d] the callback that gets
 * each screenshot, [n] the last screenshot kept and [l] whether a capture is under way.
 */
class o_2(@JvmField val k: Lazy<android.graphics.Matrix>, @JvmField val d: ScreenshotRecorderCallback) {
    @JvmField
    var n: Bitmap? = null

    @JvmField
    val l = AtomicBoolean(false)
}
