package io.sentry.android.replay

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Written gap (the served ScreenshotRecorder keeps no last screenshot): the screenshot recorder's state
 * that a capture works on: [k] the lazy matrix that scales the screen down, [d] the callback that gets
 * each screenshot, [b] the options whose logger it writes to, [c] the main-thread handler that the
 * pixel copy answers on, [e] the executor that masks each copied screen, [n] the last screenshot kept
 * and [l] whether a capture is under way.
 */
class o_2(
    @JvmField val k: Lazy<android.graphics.Matrix>,
    @JvmField val d: ScreenshotRecorderCallback,
    @JvmField val b: io.sentry.SentryOptions,
    @JvmField val c: RecorderHandler = RecorderHandler(),
    @JvmField val e: java.util.concurrent.Executor = java.util.concurrent.Executors.newSingleThreadExecutor(),
) {
    @JvmField
    var n: Bitmap? = null

    @JvmField
    val l = AtomicBoolean(false)
}

/** The recorder's main-thread handler: [b] the handler that the main looper runs. */
class RecorderHandler(@JvmField val b: android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper()))
