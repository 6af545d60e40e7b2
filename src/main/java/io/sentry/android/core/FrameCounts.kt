package io.sentry.android.core

import android.app.Activity
import frames.FramesTracker

/** Frame counts: total, slow and frozen. */
class c_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)

/** The frame tracker's task for [activity] ([kind] 1: stop counting its frames). */
class b_2(private val tracker: FramesTracker, private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        tracker.stop(activity)
    }
}
