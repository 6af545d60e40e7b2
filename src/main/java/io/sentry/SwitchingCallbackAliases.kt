// Sentry's session, event, hint, options and transaction types under the obfuscated names SwitchingCallback imports
// (sentry 7.22.5, served), and the transaction tracer's frame measurement that it finishes.
package io.sentry

import android.app.Activity
import frames.FramesTracker
import io.sentry.protocol.SentryId
import java.lang.ref.WeakReference

/** Called with a transaction once it is finished. */
fun interface M1_2 {
    fun a(item: ITransaction)
}

/**
 * A transaction's tracer as its finish callback reads it: its id [a], its options [r] (whose [Options.g] says which
 * activity's frames it measures) and its performance collector [q].
 */
class H1_2(@JvmField val a: SentryId) {
    /** The activity whose frames a transaction measures: the integration that tracks them, the activity and its name. */
    class FrameTracking(@JvmField val a: Integration, @JvmField val b: WeakReference<Activity>, @JvmField val c: String)

    /** The activity integration: its frame tracker [q] and options [d]. */
    class Integration(@JvmField val q: FramesTracker, @JvmField val d: SentryOptions?)

    class Options {
        @JvmField var g: FrameTracking? = null
    }

    /** Collects performance data for a transaction; [e] stops for it and gives what was collected. */
    fun interface Collector {
        fun e(tracer: H1_2): Any?
    }

    @JvmField val r = Options()
    @JvmField var q: Collector? = null
}
